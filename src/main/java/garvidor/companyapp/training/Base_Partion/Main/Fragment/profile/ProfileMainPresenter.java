/*
 * Runs the profile request and reports its outcome to a ProfileMainView. GetProfile shows the wait
 * state, subscribes on the io scheduler and delivers on the main thread, so every view callback
 * runs on the UI thread. Code 200 goes to GetProfile_show, any other code goes to
 * onServerFailure_show with Retrofit's body, which is null for non-2xx responses, and a thrown
 * error goes to onFailure_show; each path first calls removeWait_show. Subscriptions collect in a
 * CompositeDisposable that onDestroy clears.
 */
package garvidor.companyapp.training.Base_Partion.Main.Fragment.profile;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class ProfileMainPresenter {
	private RetrofitApiInterface retrofitApiInterface;
	private ProfileMainView profileView;
	private CompositeDisposable disposable;

	public ProfileMainPresenter(RetrofitApiInterface retrofitApiInterface, ProfileMainView profileView) {
		this.retrofitApiInterface = retrofitApiInterface;
		this.profileView = profileView;
		this.disposable = new CompositeDisposable();
	}

	public void GetProfile(String api_token, String user_uuid, int page) {
		profileView.showWait_show();
		retrofitApiInterface.show(api_token, user_uuid, page,4)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new Observer<Response<Ser_User_Show>>() {
					@Override
					public void onSubscribe(Disposable d) {
						// Kept so onDestroy can dispose it and stop further callbacks from
						// reaching the view.
						disposable.add(d);
					}
					@Override
					public void onNext(Response<Ser_User_Show> response) {
						profileView.removeWait_show();
						if (response.code() == 200) {
							profileView.GetProfile_show(response.body());
						} else {
							profileView.onServerFailure_show(response.body());
						}

					}

					@Override
					public void onError(Throwable e) {
						profileView.removeWait_show();
						profileView.onFailure_show(e.getMessage());
					}
					@Override
					public void onComplete() {

					}
				});
	}

	public void onDestroy() {
		// clear() disposes current subscriptions but leaves the container usable for later
		// GetProfile calls.
		disposable.clear();

	}


}
