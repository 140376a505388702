/*
 * Fetches the user's favourite tabs and builds one page per tab. Get_TabsFav reads the token and
 * uuid from preferences, runs the request on an io thread and handles the answer on the main
 * thread, routing success to the view and failures and logout to the DefaultStaticMethodsView.
 * OnCreateOrders is independent of it and only builds Frg_User_Favorite pages from the tabs it is
 * given, returning them through OnCreateFrags.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.app.Activity;
import android.os.Bundle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

/**
 * Loads the user's favourite tabs and turns them into pages.
 */
public class UserFavoritePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private UserFavoriteView view;
    private DefaultStaticMethodsView defaultView;
    private Activity activity;

    public UserFavoritePresenter(RetrofitApiInterface retrofitApiInterface, UserFavoriteView view,
                                 DefaultStaticMethodsView defaultView, Activity activity) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.defaultView = defaultView;
        this.activity = activity;
    }

    /**
     * 200 hands the tabs to Response, 401 ends the session, other codes and errors report a failure.
     */
    public void Get_TabsFav() {
        // Preferences are read on each call, so a token saved after construction is used.
        ClsSharedPreference sharedPreference = new ClsSharedPreference(activity);
        view.showWait();
        retrofitApiInterface.Get_TabsFav(sharedPreference.get_api_token(), sharedPreference.get_uuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The wait ends before the code is checked, here and on error, so every
                    // outcome removes it.
                    view.removeWait();
                    if (response.code() == 200) {
                        view.Response(response.body());
                    } else if (response.code() == 401) {
                        defaultView.SetLogOut(activity);
                    } else {
                        defaultView.onServerFailure(activity);
                    }
                }, e -> {
                    view.removeWait();
                    defaultView.onFailure(activity);
                });
    }

    /**
     * One page per tab, in the tabs' order; each page lists the favourites of its tab's type.
     */
    public void OnCreateOrders(List<Obj_Data> tabs) {
        List<UserFavoriteViewPagerModel> list = new ArrayList<>();
        // An empty tab list yields an empty page list, still passed to OnCreateFrags.
        for (Obj_Data tab : tabs) {
            Frg_User_Favorite fragment = new Frg_User_Favorite();
            Bundle bundle = new Bundle();
            // Frg_User_Favorite reads this "type" key in onCreateView to pick its adapter and
            // request; a tab of type "course" gets the two-column course list.
            bundle.putString("type", tab.getType());
            fragment.setArguments(bundle);
            list.add(new UserFavoriteViewPagerModel(fragment, tab.getTitle()));
        }
        view.OnCreateFrags(list);
    }
}
