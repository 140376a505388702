package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;

/**
 * Callbacks from ContactPresenter, delivered on the Android main thread.
 */
public interface ContactView {
    void Response(Ser_AboutUs ser_aboutUs);

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_AboutUs ser_aboutUs);
}
