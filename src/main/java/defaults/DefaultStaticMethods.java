/*
 * Shared error and logout handling for screens that implement DefaultStaticMethodsView. Two
 * methods show a short toast from a string resource, and setLogOut ends the session and restarts
 * the app at Splash. None of the three reads the view argument.
 */
package defaults;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * What every DefaultStaticMethodsView screen does on a failed call or an ended session.
 */
public class DefaultStaticMethods {

    public static void onFailure(DefaultStaticMethodsView view, Context context) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    public static void onServerFailure(DefaultStaticMethodsView view, Context context) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the logout call, clears the session and starts again at Splash.
     */
    public static void setLogOut(DefaultStaticMethodsView view, Activity activity) {
        // The uuid and token passed to Logout are read here, before logoutUser clears them further
        // down.
        ClsSharedPreference sharedPreference = new ClsSharedPreference(activity);
        ((Global) activity.getApplication()).getGitHubComponent().api()
                .Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, e -> {
                });
        // Runs right after subscribing, without waiting for the server; both handlers above are
        // empty, so the screen moves on whatever the logout call answers.
        sharedPreference.logoutUser();
        // CLEAR_TASK together with NEW_TASK removes every activity of the task, so Splash becomes
        // the only screen and Back cannot return to a logged-in screen.
        activity.startActivity(new Intent(activity, Splash.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }
}
