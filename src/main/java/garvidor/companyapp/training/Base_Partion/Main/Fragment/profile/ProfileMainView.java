/*
 * Callbacks through which ProfileMainPresenter reports wait state, failures and the fetched user;
 * Frg_Profile_Main implements them.
 */
package garvidor.companyapp.training.Base_Partion.Main.Fragment.profile;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;

public interface ProfileMainView {
	void showWait_show();
	void removeWait_show();
	void onFailure_show(String msg);
	void onServerFailure_show(Ser_User_Show ser_user_show);
	void GetProfile_show(Ser_User_Show serProfileData);
}
