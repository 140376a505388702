/*
 * Exercises the profile screen, a pager of payment, discussion and profile pages, as the main
 * screen's profile tab opens it. open() starts the app, signs in and may switch off one stored
 * config, then taps the transactions card or the edit icon and builds the screen from the intent
 * that tap started. The tests reach each page through the pager's adapter and wait with idleUntil
 * until it has loaded. They then check titles, row counts, saved fields and the avatar upload
 * against the server's store.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Fragment.profile.Frg_Profile_Main;
import garvidor.companyapp.training.Base_Partion.Main.Fragment.profile.Frg_Profile_MainTest;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Act_Profile_with_fragmentTest extends TestSupport {

    /** The screen as the profile tab's row opens it (transactions: "payment"; edit: none). */
    private Act_Profile_with_fragment open(boolean payments, boolean discuss) {
        Act_Main main = SplashTest.startApp(new Intent());
        // Signing in after the app has started means the profile pages below load as the signed-in
        // user.
        login();
        if (!discuss) {
            ClsSharedPreference pref = new ClsSharedPreference(context);
            JsonArray configs = new JsonParser().parse(pref.getConfigs()).getAsJsonArray();
            // The entry at index 9 is the one the tests call config 10; a status of 0 on it leaves
            // two pages instead of three, as pagesFollowTheTypeAndConfig10 checks.
            configs.get(9).getAsJsonObject().addProperty("status", 0);
            pref.setConfigs(configs.toString());
        }
        Frg_Profile_Main tab = Frg_Profile_MainTest.openTab(main);
        (payments ? tab.cvTransaction : tab.getView().findViewById(R.id.ivEdit)).performClick();
        return Robolectric.buildActivity(Act_Profile_with_fragment.class,
                SplashTest.started(main, Act_Profile_with_fragment.class)).setup().get();
    }

    private static Fragment page(Act_Profile_with_fragment act, int position) {
        return ((ViewPager_Forum) act.viewPager.getAdapter()).getItem(position);
    }

    /** Taps a tab of the strip, as a user does. */
    private static void tapTab(Act_Profile_with_fragment act, int position) {
        // The tab strip is a RecyclerView whose cells exist only after layout, so the cell is
        // waited for before it is clicked.
        idleUntil(() -> act.recyclerTabLayout.findViewHolderForAdapterPosition(position) != null);
        act.recyclerTabLayout.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleUntil(() -> true);
    }

    /** Payments, then discussions, then the profile, each titled; a name saved. */
    @Test
    public void paymentsDiscussionsAndProfilePagesLoadAndTitleTheScreen() {
        Act_Profile_with_fragment act = open(true, true);
        Frg_MyPayments payments = (Frg_MyPayments) page(act, 0);
        // The list is read only once both the page's view and the list's adapter exist; before
        // that either could be null.
        idleUntil(() -> payments.getView() != null && payments.rv_mypayment.getAdapter() != null);
        assertEquals(0, act.viewPager.getCurrentItem());
        assertEquals(act.getString(R.string.mypayment), act.tv_title.getText().toString());
        // Three rows is the server's default payment count; the retry test adds copies 4 to 12 on
        // top of these three.
        assertEquals(3, payments.rv_mypayment.getAdapter().getItemCount());

        tapTab(act, 1);
        Frg_MyDiscuss discuss = (Frg_MyDiscuss) page(act, 1);
        idleUntil(() -> discuss.getView() != null && discuss.rv_list.getAdapter() != null);
        assertEquals(act.getString(R.string.mydiscuss), act.tv_title.getText().toString());
        // Discussions opened from the profile screen keep the add-conversation panel hidden.
        assertEquals(View.GONE, discuss.cl_add_conversation.getVisibility());
        assertEquals(1, discuss.rv_list.getAdapter().getItemCount());

        tapTab(act, 2);
        Frg_Profile profile = (Frg_Profile) page(act, 2);
        // rlLoading turning GONE marks the end of the profile fetch, after which the name and
        // gender fields hold the server's values.
        idleUntil(() -> profile.getView() != null && profile.rlLoading.getVisibility() == View.GONE);
        assertEquals(act.getString(R.string.user_profie), act.tv_title.getText().toString());
        assertEquals("سارا", profile.edt_name.getText().toString());
        assertEquals(R.id.rb_female, profile.rg_gender.getCheckedRadioButtonId());
        profile.edt_family.setText("محمدی");
        act.findViewById(R.id.tv_save).performClick();
        // Saving is asynchronous; the stored family name changing is the sign that the save call
        // has returned.
        idleUntil(() -> "محمدی".equals(new ClsSharedPreference(context).getFamily()));
        assertEquals("اطلاعات ذخیره شد", ShadowToast.getTextOfLatestToast());
    }

    /** With 12 payments and a first load that failed, the retry shows both pages: page 2 is added
     * to page 1. */
    @Test
    public void paymentPagesAddUpAfterARetry() {
        JsonArray payments = server.store.getAsJsonArray("payments");
        // Nine copies of the first payment, for i = 4 to 12, bring the three stored payments up to
        // 12.
        for (int i = 4; i <= 12; i++)
            payments.add(payments.get(0).deepCopy());
        // With payments gone from the store, the first load fails and the page shows rlRetry; the
        // same array is put back before the retry.
        server.store.remove("payments");
        Act_Profile_with_fragment act = open(true, true);
        Frg_MyPayments page = (Frg_MyPayments) page(act, 0);
        // Waiting for rlRetry, and not for an empty list, makes sure the first load really failed.
        idleUntil(() -> page.getView() != null && page.rlRetry.getVisibility() == View.VISIBLE);
        server.store.add("payments", payments);
        page.getView().findViewById(R.id.tvAll_tryconnection_une).performClick();
        // The second page comes only on scrolling, so the list is scrolled until 12 rows are
        // present; a second page that replaced the first, instead of being added to it, would
        // never reach that count.
        scrollUntil(page.rv_mypayment, 12);
        assertEquals(12, page.rv_mypayment.getAdapter().getItemCount());
    }

    /** The profile row opens the profile page: last of three with config 10 on, of two without it. */
    @Test
    public void pagesFollowTheTypeAndConfig10() {
        Act_Profile_with_fragment three = open(false, true);
        assertEquals(3, three.viewPager.getAdapter().getCount());
        // With three pages, index 2 is the last one, the profile page.
        assertEquals(2, three.viewPager.getCurrentItem());
        assertEquals(three.getString(R.string.user_profie), three.tv_title.getText().toString());

        Act_Profile_with_fragment two = open(false, false);
        assertEquals(2, two.viewPager.getAdapter().getCount());
        assertTrue(page(two, 0) instanceof Frg_MyPayments);
        assertTrue(page(two, 1) instanceof Frg_Profile);
        // Without config 10 the profile page moves to index 1, the last of two.
        assertEquals(1, two.viewPager.getCurrentItem());
    }

    /** A picked avatar over the upload limit is refused; one under it is uploaded and shown. */
    @Test
    public void avatarIsUploadedOnlyUnderTheSizeLimit() throws Exception {
        Act_Profile_with_fragment act = open(false, false);
        Frg_Profile profile = (Frg_Profile) page(act, 1);
        idleUntil(() -> profile.getView() != null && profile.rlLoading.getVisibility() == View.GONE);
        // A fresh account stores no photo path, so a path appearing later can come only from the
        // upload.
        assertEquals("", new ClsSharedPreference(context).getPhotoProfile());

        // 600,000 bytes is refused and 10,000 bytes is accepted, so the upload limit lies between
        // the two.
        pick(act, profile, 600_000);
        assertEquals(act.getString(R.string.max_size_error), ShadowToast.getTextOfLatestToast());
        pick(act, profile, 10_000);
        // The wait ends only once the stored photo path carries the prefix the server gives
        // uploaded avatars, that is, after the upload round trip.
        idleUntil(() -> new ClsSharedPreference(context).getPhotoProfile().startsWith("avatars/u1-"));
        assertFalse(new ClsSharedPreference(context).getPhotoProfile().isEmpty());
    }

    /** Taps the avatar and answers the gallery with a file of this many bytes. */
    private static void pick(Act_Profile_with_fragment act, Frg_Profile profile, int bytes) throws Exception {
        profile.ivUser.performClick();
        idleUntil(() -> true);
        // The avatar tap asks the gallery for a result; taking the next such request lets the
        // answer go back under that request.
        ShadowActivity.IntentForResult request = shadowOf(act).getNextStartedActivityForResult();
        File file = File.createTempFile("avatar", ".jpg");
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            // setLength gives the file exactly the wanted size without writing content; only the
            // size matters here.
            f.setLength(bytes);
        }
        // RESULT_OK with the file's URI as data is what the screen gets from a real gallery pick.
        shadowOf(act).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
