package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

/**
 * Callbacks of a screen whose session the server may end: SetLogOut on HTTP 401, and the results
 * of the logout call.
 */
public interface UnauthorizedView {
    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void onServerFailure_logout(Ser_Status_Change response);

    void Responce_logout(Ser_Status_Change response);

    void SetLogOut();
}
