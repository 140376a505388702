/*
 * Drives the login flow under Robolectric: the app starts through Splash, the login prompt on the
 * main screen leads to Act_Login, and that screen is tried first with an empty phone field and
 * then with the test user's phone. After sign-in, the stored preferences and a newly built wallet
 * screen show the account's session, name and balance.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Act_LoginTest extends TestSupport {

    /** From the login prompt, empty input is refused and a phone number signs in; the
     * session keeps the account's wallet. */
    @Test
    public void phoneSignsInAndEmptyInputIsRefused() {
        Act_Main main = SplashTest.startApp(new Intent());
        Global.showdialogin(main);
        // Tapping the dialog's OK button starts Act_Login, and started() takes that intent from
        // the main activity, so the login screen is built with the extras the app gave it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Act_Login login = Robolectric.buildActivity(Act_Login.class, SplashTest.started(main, Act_Login.class))
                .setup().get();
        EditText phone = login.findViewById(R.id.etPhone);
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals(login.getString(R.string.login_empty_phone), ShadowToast.getTextOfLatestToast());
        // The empty-phone tap must leave the screen open; a finishing activity here would mean the
        // phone was not checked.
        assertFalse(login.isFinishing());

        phone.setText(USER_PHONE);
        login.findViewById(R.id.tvLogin).performClick();
        // Sign-in runs asynchronously, and the screen finishes only afterwards, so waiting for
        // that means the preferences below are written before they are read.
        idleUntil(login::isFinishing);
        ClsSharedPreference pref = new ClsSharedPreference(context);
        assertTrue(pref.isLoggedIn());
        assertEquals(USER_TOKEN, pref.get_api_token());
        assertEquals(USER_UUID, pref.get_uuid());
        assertEquals(USER_PHONE, pref.get_phone());
        assertEquals("سارا", pref.getName());
        // The wallet screen is built with no intent, so it can only get its balance from the
        // session just stored.
        Act_WalletCharge wallet = Robolectric.buildActivity(Act_WalletCharge.class).setup().get();
        assertEquals("۲۵۰,۰۰۰ تومان", wallet.tvValueBag.getText().toString().trim());
    }
}
