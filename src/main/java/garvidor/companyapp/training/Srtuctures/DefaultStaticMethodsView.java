package garvidor.companyapp.training.Srtuctures;

import android.app.Activity;
import android.content.Context;

/**
 * The failure and session-end callbacks that defaults.DefaultStaticMethods answers for a screen.
 */
public interface DefaultStaticMethodsView {
    void onFailure(Context context);

    void onServerFailure(Context context);

    void SetLogOut(Activity activity);
}
