/*
 * Fetches one page of the user's payment history at a time and reports the outcome through
 * MyPaymentsView. A 401 is sent to the UnauthorizedView instead. Logout reuses the wallet
 * presenter's logout with the same API and UnauthorizedView.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.WalletPresenter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Loads the user's payments page by page; a 401 ends the session through the UnauthorizedView.
 */
public class MyPaymentsPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private MyPaymentsView myPaymentsView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds the subscription of each payments request made through GetMyPayments.
     */
    private CompositeDisposable disposable;

    public MyPaymentsPresenter(RetrofitApiInterface retrofitApiInterface, MyPaymentsView myPaymentsView,
                               UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.myPaymentsView = myPaymentsView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * showWait runs before the request. removeWait runs first on both the result and the error
     * path, so every showWait is matched by exactly one removeWait before any other callback.
     */
    public void GetMyPayments(String api_token, String user_uuid, int page, int app_type) {
        myPaymentsView.showWait();
        disposable.add(retrofitApiInterface.Get_My_Payments(api_token, user_uuid, page, app_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    myPaymentsView.removeWait();
                    // Dispatch by code: 200 gives the parsed page, 401 ends the session without
                    // calling onServerFailure, and any other code passes the response body to
                    // onServerFailure.
                    if (response.code() == 200)
                        myPaymentsView.GetPayments(response.body());
                    else if (response.code() == 401)
                        unauthorizedView.SetLogOut();
                    else
                        myPaymentsView.onServerFailure(response.body());
                }, e -> {
                    myPaymentsView.removeWait();
                    // Only the exception's message reaches the view, not the exception.
                    myPaymentsView.onFailure(e.getMessage());
                }));
    }

    /**
     * The same logout call and callbacks as the wallet's.
     */
    public void Logout(String user_uuid, String api_token, String device_id, String mac, int app_type) {
        // A fresh WalletPresenter with no wallet view, so only this presenter's API and
        // UnauthorizedView take part in the logout.
        new WalletPresenter(retrofitApiInterface, null, unauthorizedView)
                .Logout(user_uuid, api_token, device_id, mac, app_type);
    }
}
