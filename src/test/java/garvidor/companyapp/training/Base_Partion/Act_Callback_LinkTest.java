/*
 * Checks that the deep-link activity finishes and hands off to Splash. open() reads the scheme
 * from the manifest instead of hard-coding it, builds Act_Callback_Link with a VIEW intent and
 * returns the Splash intent it started. SplashTest then drives that intent on to the product
 * screen.
 */
package garvidor.companyapp.training.Base_Partion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.TestSupport;

public class Act_Callback_LinkTest extends TestSupport {

    /** Opens the link as the manifest routes it (its scheme is the word the code matches). */
    private Intent open(String rest) {
        // Takes index 0 of both the filter list and its schemes, so the first filter declared for
        // the activity must carry the link scheme.
        String scheme = shadowOf(context.getPackageManager())
                .getIntentFiltersForActivity(new ComponentName(context, Act_Callback_Link.class)).get(0).getDataScheme(0);
        Act_Callback_Link link = Robolectric.buildActivity(Act_Callback_Link.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(scheme + "://" + rest))).setup().get();
        assertTrue(link.isFinishing());
        Intent splash = nextStarted(link);
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        return splash;
    }

    /** The link's course opens through Splash and Act_Main. */
    @Test
    public void linkOpensTheProductItNames() {
        Intent splash = open("open?type=course&value=12");
        // The link's value, 12, must arrive as the product_uuid extra of Act_Course_Single_New,
        // which shows that type=course selects that screen.
        Intent product = SplashTest.started(SplashTest.startApp(splash), Act_Course_Single_New.class);
        assertEquals("12", product.getStringExtra("product_uuid"));
    }

    /** A link without a query opens Splash with no product. */
    @Test
    public void linkWithoutQueryOpensSplashOnly() {
        Intent splash = open("open");
        assertNull(splash.getStringExtra("type_link"));
        assertNull(splash.getStringExtra("value_link"));
    }
}
