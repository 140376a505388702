/*
 * Declares two parallel callback sets: one for loading the product (Response, onFailure,
 * onServerFailure, showWait, removeWait) and one for the favourite toggle, whose methods end in
 * Fav or take a Ser_Favorite_Store.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

/**
 * Callbacks of a training page: its information and course pages, and the favourite toggle.
 */
public interface Frg_TrainingView {
    void Response(Ser_Products_Single ser_products_single);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Products_Single ser_products_single);

    void showWait();

    void removeWait();

    void Favorite_Store(Ser_Favorite_Store ser_favorite_store);

    void onFailureFav(String appErrorMessage);

    void onServerFailureFav(Ser_Favorite_Store ser_favorite_store);

    void showWaitFav();

    void removeWaitFav();
}
