/*
 * Runs the wallet requests: GetListHistoryWallet, Charge and Logout each show a wait, send the
 * request on an io thread and handle the answer on the main thread. History and charge results go
 * to walletView, with a 401 routed to unauthorizedView.SetLogOut; logout results all go to
 * unauthorizedView. Every subscription is added to one CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Wallet calls: the history pages, a charge, and the logout that follows a 401.
 */
public class WalletPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private WalletView walletView;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects the subscriptions of all three calls, created once per presenter.
     */
    private CompositeDisposable disposable;

    public WalletPresenter(RetrofitApiInterface retrofitApiInterface, WalletView walletView,
                           UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.walletView = walletView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * The page number and app_type go to the server unchanged; the presenter keeps no page count,
     * so the caller chooses each page.
     */
    public void GetListHistoryWallet(String api_token, String user_uuid, int page, int app_type) {
        walletView.showwaitList();
        disposable.add(retrofitApiInterface.Get_History_Wallet(api_token, user_uuid, page, app_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The list wait ends before the code is checked, so each outcome, 401
                    // included, removes it.
                    walletView.RemoveWaitList();
                    if (response.code() == 200)
                        walletView.RessponseListHistoryWallet(response.body());
                    else if (response.code() == 401)
                        unauthorizedView.SetLogOut();
                    else
                        walletView.OnServerFailureList(response.body());
                }, e -> {
                    walletView.RemoveWaitList();
                    // The message may be null when the exception was created without one.
                    walletView.OnFailureList(e.getMessage());
                }));
    }

    /**
     * removeWait runs on every outcome, since it is what lets the view send the next charge.
     */
    public void Charge(String api_token, String user_uuid, String code_off, String product_uuid, int type, String price,
                       String description, int app_type) {
        // Uses the charge wait pair, separate from the list pair, so a charge and a history page
        // can be pending together.
        walletView.showWait();
        disposable.add(retrofitApiInterface
                .Charge(api_token, user_uuid, code_off, product_uuid, type, price, description, app_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    walletView.removeWait();
                    if (response.code() == 200)
                        walletView.Response(response.body());
                    else if (response.code() == 401)
                        unauthorizedView.SetLogOut();
                    else
                        walletView.onServerFailure(response.body());
                }, e -> {
                    walletView.removeWait();
                    walletView.onFailure(e.getMessage());
                }));
    }

    /**
     * A 401 here is an ordinary server failure, so an ended session cannot loop back to SetLogOut.
     */
    public void Logout(String user_uuid, String api_token, String device_id, String mac, int app_type) {
        // Unlike the other two calls, Logout takes user_uuid before api_token; callers must keep
        // this order.
        unauthorizedView.showWait_logout();
        disposable.add(retrofitApiInterface.Logout(user_uuid, api_token, device_id, mac, app_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only 200 counts as success; every other code, 401 included, goes to
                    // onServerFailure_logout with the body.
                    unauthorizedView.removeWait_logout();
                    if (response.code() == 200)
                        unauthorizedView.Responce_logout(response.body());
                    else
                        unauthorizedView.onServerFailure_logout(response.body());
                }, e -> {
                    unauthorizedView.removeWait_logout();
                    unauthorizedView.onFailure_logout(e.getMessage());
                }));
    }
}
