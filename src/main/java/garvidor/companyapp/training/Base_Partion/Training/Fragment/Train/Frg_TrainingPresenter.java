/*
 * Two request methods follow one pattern. Each shows a wait state, runs the call on an io thread
 * and delivers on the main thread. Each hides the wait state first in both outcomes, then branches
 * on the HTTP code. get_list_course uses the general wait and failure callbacks. set_favotite uses
 * the Fav variants, so the two requests report through separate indicators. retrofitApiInterface,
 * unauthorizedView and Logout come from TrainSinglePresenter.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.TrainSinglePresenter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Loads a training's pages and toggles its favourite for Frg_TrainingView. Only 200 counts as
 * success; 401 ends the session through UnauthorizedView.SetLogOut.
 */
public class Frg_TrainingPresenter extends TrainSinglePresenter {
    /**
     * The only state added here. Every callback of both requests goes to this view.
     */
    private Frg_TrainingView view;

    /**
     * The context is the host activity; the calls need nothing from it.
     */
    public Frg_TrainingPresenter(RetrofitApiInterface retrofitApiInterface, Frg_TrainingView view, Context context,
                                 UnauthorizedView unauthorizedView) {
        // The base class keeps the API and the UnauthorizedView, and both methods here use them.
        super(retrofitApiInterface, unauthorizedView);
        this.view = view;
    }

    /**
     * One page of the training: its information and that page of its courses.
     */
    public void get_list_course(String api_token, String user_uuid, String product_uuid, int page, int type, int app_type) {
        view.showWait();
        // The page number is passed through, so each call fetches one page of courses along with
        // the training's information.
        retrofitApiInterface.Get_Product_Single(api_token, user_uuid, product_uuid, page, type, app_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.removeWait();
                    // For example, a 401 calls SetLogOut and no view result callback. For other
                    // non-2xx codes Retrofit's body() is null, so onServerFailure receives null.
                    if (response.code() == 200)
                        view.Response(response.body());
                    else if (response.code() == 401)
                        unauthorizedView.SetLogOut();
                    else
                        view.onServerFailure(response.body());
                }, e -> {
                    view.removeWait();
                    // Network and parse errors arrive as the throwable's message, which can be
                    // null.
                    view.onFailure(e.getMessage());
                });
    }

    /**
     * Uses its own wait and failure callbacks, so a favourite toggle does not hide or show the
     * page's loading state.
     */
    public void set_favotite(String api_token, String user_uuid, String product_uuid, int type, int app_type) {
        view.showWaitFav();
        retrofitApiInterface.Favorite_Store(api_token, user_uuid, product_uuid, type, app_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.removeWaitFav();
                    // Same code routing as get_list_course, but results go to Favorite_Store and
                    // onServerFailureFav.
                    if (response.code() == 200)
                        view.Favorite_Store(response.body());
                    else if (response.code() == 401)
                        unauthorizedView.SetLogOut();
                    else
                        view.onServerFailureFav(response.body());
                }, e -> {
                    view.removeWaitFav();
                    // An error clears only the favourite indicator and reports through
                    // onFailureFav.
                    view.onFailureFav(e.getMessage());
                });
    }
}
