/*
 * Checks that a rejected token ends the session the same way on two screens. For each screen, it
 * signs in with a token the server does not know, opens the screen, and waits for the session to
 * clear and a start to be recorded. It then expects Splash to be started with the new-task and
 * clear-task flags.
 */
package garvidor.companyapp.training.Srtuctures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.TestSupport;

public class SessionEndTest extends TestSupport {

    /** A token the server no longer knows clears the session and restarts at Splash, from a
     * screen of each kind (UnauthorizedView and DefaultStaticMethodsView). */
    @Test
    public void staleTokenEndsTheSessionAtSplash() {
        ClsSharedPreference pref = new ClsSharedPreference(context);
        for (Class<? extends Activity> screen : Arrays.asList(Act_WalletCharge.class, Act_User_Favorite.class)) {
            // Signed in again on every pass because the previous pass cleared the session.
            pref.createLoginSession("stale", USER_UUID, USER_PHONE, "سارا", "احمدی");
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            idleUntil(() -> !pref.isLoggedIn() && shadowOf(activity).peekNextStartedActivity() != null);
            Intent splash = SplashTest.started(activity, Splash.class);
            // The screen's name labels the failure, so it shows which of the two screens did not
            // restart.
            assertNotNull(screen.getSimpleName(), splash);
            int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            // Masking keeps the check on these two flags only; other flags on the intent do not
            // matter.
            assertEquals(cleared, splash.getFlags() & cleared);
            assertFalse(pref.isLoggedIn());
        }
    }
}
