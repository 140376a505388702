package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
     * Any answer but 200, 401 included, goes to onServerFailure_logout: SetLogOut would only send
     * this call again.
     */
    public void Logout(String user_uuid, String api_token, String device_id, String mac, int app_type) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.Logout(user_uuid, api_token, device_id, mac, app_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    unauthorizedView.removeWait_logout();
                    if (response.code() == 200)
                        unauthorizedView.Responce_logout(response.body());
                    else
                        unauthorizedView.onServerFailure_logout(response.body());
                }, e -> {
                    unauthorizedView.removeWait_logout();
                    unauthorizedView.onFailure_logout(e.getMessage());
                });
    }
}
