package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;

/**
 * Callbacks from UserFavoritePresenter, on the main thread. Failures and the session end go to the
 * screen's DefaultStaticMethodsView.
 */
public interface UserFavoriteView {
    void showWait();

    void removeWait();

    void Response(Ser_Products response);

    void OnCreateFrags(List<UserFavoriteViewPagerModel> list);
}
