package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter;

import android.content.Context;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter.Adapter_History_Wallet;

/**
 * Rows of the user's payments; a payment has the same fields as a wallet history row.
 */
public class Adapter_History_Payment extends Adapter_History_Wallet {
    public Adapter_History_Payment(Context continst) {
        super(continst);
    }
}
