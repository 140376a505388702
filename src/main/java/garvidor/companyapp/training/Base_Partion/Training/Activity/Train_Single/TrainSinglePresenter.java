package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.WalletPresenter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Signs the user out at the server for a training screen and reports to its UnauthorizedView.
 */
public class TrainSinglePresenter {
    protected RetrofitApiInterface retrofitApiInterface;
    protected UnauthorizedView unauthorizedView;

    public TrainSinglePresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
    }

    /**
     * The wallet's logout call: any answer but 200, 401 included, goes to onServerFailure_logout.
     */
    public void Logout(String user_uuid, String api_token, String device_id, String mac, int app_type) {
        new WalletPresenter(retrofitApiInterface, null, unauthorizedView).Logout(user_uuid, api_token, device_id, mac, app_type);
    }
}
