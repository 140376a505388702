/*
 * Opens the contact tab of Act_Main after a start from Splash, waits for the fragment to load its
 * server data, then clicks its three cards. The phone card must give a dial intent, the chat card
 * a WhatsApp address and the learning card Act_Learning_App. tab() reads whichever fragment
 * currently sits in fl_fragment.
 */
package garvidor.companyapp.training.Base_Partion.Main.Fragment.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Frg_ContactTest extends TestSupport {

    /** About-us from the server; call dials its phone, WhatsApp opens its chat, learning opens. */
    @Test
    public void contactTabDialsChatsAndOpensLearning() {
        Act_Main main = SplashTest.startApp(new Intent());
        main.findViewById(R.id.tv_contact).performClick();
        // The fragment appears after the click and then loads its data. The null check comes first
        // so rlLoading is read only once the fragment exists, and a GONE loader marks the data as
        // loaded.
        idleUntil(() -> tab(main) != null && tab(main).rlLoading.getVisibility() == View.GONE);

        main.findViewById(R.id.cvContact).performClick();
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled number comes from the server's contact data.
        assertEquals("tel:02188000000", dial.getDataString());
        // Idling once lets the click guard rearm, so the next card's click is not ignored.
        idleUntil(() -> true);
        main.findViewById(R.id.cvRaychat).performClick();
        // The WhatsApp address is built from the server's phone number in international form.
        assertEquals("https://api.whatsapp.com/send?phone=989120000000", nextStarted(main).getDataString());
        idleUntil(() -> true);
        main.findViewById(R.id.cvLearn).performClick();
        assertNotNull(SplashTest.started(main, Act_Learning_App.class));
    }

    private static Frg_Contact tab(Act_Main main) {
        return (Frg_Contact) main.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
    }
}
