package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

/**
 * Callbacks from VotePresenter. Every method is called on the main thread.
 */
public interface VoteView {
    void showWait();

    void removeWait();

    void Responce(Ser_Status_Change response);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Status_Change response);
}
