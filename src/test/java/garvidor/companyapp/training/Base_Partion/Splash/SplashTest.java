/*
 * Tests the splash screen and lends startApp and started to other tests. startApp builds Splash,
 * waits until it finishes, then builds Act_Main from the intent Splash started, so callers get a
 * main screen over newly stored settings. The tests check the stored file URL, configs and
 * dashboard, the no-network and retry panels, and that a non-200 answer leaves Splash open.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import java.net.URI;

import org.junit.Test;
import org.robolectric.Robolectric;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;
import standin.StandInServer;

public class SplashTest extends TestSupport {

    /** Runs Splash with this intent until it opens Act_Main, and starts that. */
    public static Act_Main startApp(Intent splashIntent) {
        Splash splash = Robolectric.buildActivity(Splash.class, splashIntent).setup().get();
        idleUntil(splash::isFinishing);
        return Robolectric.buildActivity(Act_Main.class, started(splash, Act_Main.class)).setup().get();
    }

    /** The next intent the activity started for this screen, or null. */
    public static Intent started(Activity activity, Class<?> target) {
        Intent intent;
        // Each intent read here is used up, including ones for other screens or without a
        // component, so a later call cannot see them; null comes back once none is left.
        while ((intent = nextStarted(activity)) != null)
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(target.getName()))
                return intent;
        return null;
    }

    /** The version shows; settings, configs and dashboard buttons are stored; Act_Main opens. */
    @Test
    public void startStoresTheSettingsAndOpensMain() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals("1.0", splash.tv_version.getText().toString());
        idleUntil(splash::isFinishing);
        assertEquals(Act_Main.class.getName(), nextStarted(splash).getComponent().getClassName());
        ClsSharedPreference pref = new ClsSharedPreference(context);
        // The file URL is the server's URL with "files/" added.
        assertEquals(server.url() + "files/", pref.get_file_url());
        // Index 21 holding type 22 shows the stored configs come back in type order.
        assertEquals(22, Splash.GetConfigs(context).get(21).getType());
        assertNotEquals("[]", pref.getDashboard());
    }

    /** Offline shows rlNoWifi, a failed call rlRetry; each retry view loads again. */
    @Test
    public void offlineAndFailedCallsShowTheirPanelsAndRetry() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be put back after the offline check.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(View.VISIBLE, splash.rlNoWifi.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(network);
        // The port is saved so the server can restart at the same address the app already stored.
        int port = URI.create(server.url()).getPort();
        server.stop();
        // With the network back but the server stopped, the no-network panel's retry makes a call
        // that fails, which switches the screen to rlRetry.
        splash.findViewById(R.id.tvAll_tryconnection).performClick();
        idleUntil(() -> splash.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, splash.rlRetry.getVisibility());
        assertEquals(View.GONE, splash.rlNoWifi.getVisibility());

        // Restarting on the saved port lets the rlRetry tap reach the server at its old address.
        server = StandInServer.start(port);
        splash.findViewById(R.id.tvRetry).performClick();
        idleUntil(splash::isFinishing);
        assertEquals(Act_Main.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** An answer other than 200 shows rlRetry and opens nothing. */
    @Test
    public void serverErrorShowsRetry() {
        // The api_url is written before Splash is built, so its first request goes to a path the
        // server does not answer with 200.
        context.getSharedPreferences("training", Context.MODE_PRIVATE).edit()
                .putString("api_url", server.url() + "missing/").commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idleUntil(() -> splash.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, splash.rlRetry.getVisibility());
        assertFalse(splash.isFinishing());
        // No intent was started, so Splash opened no screen after the failed answer.
        assertNull(nextStarted(splash));
    }
}
