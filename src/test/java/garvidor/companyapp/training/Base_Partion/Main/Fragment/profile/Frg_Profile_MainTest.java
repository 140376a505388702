/*
 * Tests the profile tab of Act_Main as a guest and as a signed-in user. openTab is public so other
 * tests can reuse it. It clicks the profile tab and waits for a new fragment whose loader has
 * gone, and click presses a view and idles once so the click guard lets the next press through.
 * The test walks from the guest view to login, checks the user data the server sends, opens the
 * wallet, transaction and edit screens, then logs out to Splash.
 */
package garvidor.companyapp.training.Base_Partion.Main.Fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Frg_Profile_MainTest extends TestSupport {

    /** The profile tab as Act_Main shows it, once its answer (if any) has come. */
    public static Frg_Profile_Main openTab(Act_Main main) {
        // The fragment already in the container is remembered so the wait can tell it from the new
        // one; an old, loaded fragment would otherwise pass the loader check at once.
        Frg_Profile_Main old = tab(main);
        main.findViewById(R.id.tv_profile).performClick();
        idleUntil(() -> tab(main) != old && tab(main).rlLoading.getVisibility() == View.GONE);
        return tab(main);
    }

    private static Frg_Profile_Main tab(Act_Main main) {
        return (Frg_Profile_Main) main.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
    }

    /** Clicks and lets the click guard rearm. */
    private static void click(View view) {
        view.performClick();
        idleUntil(() -> true);
    }

    /** Guest view; the user refreshed from the server; its rows open their screens; logout. */
    @Test
    public void profileTabShowsTheUserOpensItsScreensAndLogsOut() {
        Act_Main main = SplashTest.startApp(new Intent());
        Frg_Profile_Main guest = openTab(main);
        // The guest name label is shown, and the controller area stays hidden.
        assertEquals("کاربر مهمان", guest.tvName.getText().toString());
        assertEquals(View.GONE, guest.llController.getVisibility());
        click(guest.cvLogin);
        assertNotNull(SplashTest.started(main, Act_Login.class));

        login();
        // After login the tab is opened again, so a new fragment loads the signed-in user from the
        // server.
        Frg_Profile_Main frg = openTab(main);
        assertEquals("سارا احمدی", frg.tvName.getText().toString());
        assertEquals(USER_PHONE, frg.tvMobile.getText().toString());
        // The wallet balance is shown with thousands separators and the currency word.
        assertEquals("250,000 تومان", frg.tvWallet.getText().toString());
        assertEquals(View.GONE, frg.cvLogin.getVisibility());

        click(frg.cvAddWallet);
        assertNotNull(SplashTest.started(main, Act_WalletCharge.class));
        click(frg.cvTransaction);
        // The transactions card opens the profile screen with type "payment"; the edit icon opens
        // it with no type.
        assertEquals("payment", SplashTest.started(main, Act_Profile_with_fragment.class).getStringExtra("type"));
        click(frg.getView().findViewById(R.id.ivEdit));
        assertNull(SplashTest.started(main, Act_Profile_with_fragment.class).getStringExtra("type"));

        click(frg.getView().findViewById(R.id.ivLogout));
        // Logout finishes Act_Main, starts Splash and clears the login session.
        idleUntil(main::isFinishing);
        assertNotNull(SplashTest.started(main, Splash.class));
        assertFalse(new ClsSharedPreference(context).isLoggedIn());
    }
}
