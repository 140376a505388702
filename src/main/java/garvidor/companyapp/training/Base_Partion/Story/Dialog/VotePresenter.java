/*
 * Sends a vote with one Retrofit call and routes the outcome to the VoteView callbacks. showWait
 * runs before the call. removeWait runs first in both the success and the error path, so the wait
 * state ends before any result callback. The subscription is added to disposable. Logout hands the
 * request to a fresh WalletPresenter.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.WalletPresenter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Sends a story vote and, when the session has ended, the logout. 200 is success, 401 ends the
 * session through UnauthorizedView, other codes are server failures.
 */
public class VotePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private VoteView voteView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds the vote subscriptions that SetVote adds.
     */
    private CompositeDisposable disposable;

    public VotePresenter(RetrofitApiInterface retrofitApiInterface, VoteView voteView,
                         UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.voteView = voteView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void SetVote(String user_uuid, String api_token, String story_uuid, String content, int point,
                        int app_type) {
        voteView.showWait();
        // subscribeOn takes effect wherever it sits in the chain, so the request runs on io even
        // though it comes after observeOn.
        disposable.add(retrofitApiInterface.Set_Vote(user_uuid, api_token, story_uuid, content, point, app_type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    voteView.removeWait();
                    // For example, a 401 skips every VoteView result callback and calls SetLogOut
                    // instead. For non-2xx codes Retrofit's body() is null, so onServerFailure
                    // then receives null.
                    if (response.code() == 200)
                        voteView.Responce(response.body());
                    else if (response.code() == 401)
                        unauthorizedView.SetLogOut();
                    else
                        voteView.onServerFailure(response.body());
                }, e -> {
                    voteView.removeWait();
                    // Network and parse errors arrive here as the throwable's message, which can
                    // be null.
                    voteView.onFailure(e.getMessage());
                }));
    }

    /**
     * The wallet's logout call: any answer but 200, 401 included, goes to onServerFailure_logout.
     */
    public void Logout(String user_uuid, String api_token, String device_id, String mac, int app_type) {
        // A new WalletPresenter with no wallet view is built for each call, and the logout is
        // handed to it.
        new WalletPresenter(retrofitApiInterface, null, unauthorizedView).Logout(user_uuid, api_token, device_id, mac, app_type);
    }
}
