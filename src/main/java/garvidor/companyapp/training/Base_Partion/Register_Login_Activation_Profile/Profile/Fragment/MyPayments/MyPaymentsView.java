/*
 * Callbacks through which MyPaymentsPresenter reports a payments request: wait on and off, the
 * page on 200, the body on other codes, and the message on errors.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

/**
 * Callbacks from MyPaymentsPresenter, delivered on the Android main thread.
 */
public interface MyPaymentsView {
    void GetPayments(Ser_History_Wallet ser_history_wallet);

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_History_Wallet ser_history_wallet);
}
