package defaults;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayDeque;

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
        showRetry(view);
    }

    public static void onServerFailure(DefaultStaticMethodsView view, Context context) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        showRetry(view);
    }

    /**
     * Shows the screen's retry panel, whose retry view loads again. Its pages may have panels of
     * their own deeper down, so the one nearest the root is the screen's.
     */
    private static void showRetry(DefaultStaticMethodsView view) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(((Activity) view).getWindow().getDecorView());
        while (!queue.isEmpty()) {
            View next = queue.poll();
            if (next.getId() == R.id.rlRetry) {
                next.setVisibility(View.VISIBLE);
                return;
            }
            if (next instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) next).getChildCount(); i++)
                    queue.add(((ViewGroup) next).getChildAt(i));
        }
    }

    /**
     * Sends the logout call, clears the session and starts again at Splash.
     */
    public static void setLogOut(DefaultStaticMethodsView view, Activity activity) {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(activity);
        ((Global) activity.getApplication()).getGitHubComponent().api()
                .Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, e -> {
                });
        sharedPreference.logoutUser();
        activity.startActivity(new Intent(activity, Splash.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }
}
