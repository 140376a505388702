/*
 * Two callback sets: the history list (showwaitList, RemoveWaitList and its three result methods)
 * and the charge (showWait, removeWait and Response, onFailure, onServerFailure). A 401 never
 * comes here; WalletPresenter sends it to UnauthorizedView.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

/**
 * Callbacks from WalletPresenter: the history pages and the charge request.
 */
public interface WalletView {
    void showwaitList();

    void RemoveWaitList();

    void RessponseListHistoryWallet(Ser_History_Wallet ser_history_wallet);

    void OnFailureList(String msg);

    void OnServerFailureList(Ser_History_Wallet ser_history_wallet);

    void Response(Ser_Submit_Payment ser_submit_payment);

    void onFailure(String msg);

    void onServerFailure(Ser_Submit_Payment ser_submit_payment);

    void showWait();

    void removeWait();
}
