/*
 * Drives Act_ForumSingle under Robolectric and reads its views directly: header and counts, reply
 * rows, like and dislike, the reply button, the offline panel, retry and session end. The expected
 * texts and Persian-digit counts are hard-coded, so these tests depend on what the server returns
 * for the messages m1 and m2. Because the answers arrive asynchronously, each check waits on a
 * visible change through idleUntil before asserting.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

/**
 * Gets context, login(), nextStarted(), idleUntil() and the user constants from TestSupport.
 */
public class Act_ForumSingleTest extends TestSupport {

    /** Opens the message as the dashboard's FORUM_SINGLE does. */
    private Act_ForumSingle open(String message_uuid) {
        // message_uuid is the only extra the screen receives in these tests.
        Intent intent = new Intent(context, Act_ForumSingle.class).putExtra("message_uuid", message_uuid);
        return Robolectric.buildActivity(Act_ForumSingle.class, intent).setup().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The message with its counts and replies; like and dislike show the server's new
     * counts; add reply opens the select-type screen. */
    @Test
    public void messageLikeAndReply() {
        // Logs in first, because for a guest the like and reply actions only ask for login, as
        // repliesAndGuest checks.
        login();
        Act_ForumSingle single = open("m1");
        // cl_Main becomes visible only once the message has loaded, so this wait marks the end of
        // the first request.
        idleUntil(() -> single.cl_Main.getVisibility() == View.VISIBLE);
        assertEquals("چطور دوره را شروع کنم؟", text(single.tv_title_single));
        assertEquals("علی رضایی", text(single.tv_name));
        assertEquals("پرسش‌های عمومی", text(single.category));
        assertEquals("۳", text(single.tv_count_like));
        assertEquals("۱", text(single.tv_count_dislike));
        assertEquals("۲", text(single.tv_count_reply));
        assertEquals("۱۱", text(single.tv_count_view));
        // The two reply rows agree with the reply count of ۲ shown above.
        assertEquals(2, single.rv_list.getAdapter().getItemCount());

        single.tv_count_like.performClick();
        // A like raises the count from ۳ to ۴, using the counts in the server's answer.
        idleUntil(() -> text(single.tv_count_like).equals("۴"));
        assertEquals("۴", text(single.tv_count_like));
        // progress_like is hidden again once the answer has been shown.
        assertEquals(View.GONE, single.progress_like.getVisibility());
        single.tv_count_dislike.performClick();
        idleUntil(() -> text(single.tv_count_dislike).equals("۲"));
        // After the dislike, likes drop back to ۳ and dislikes rise from ۱ to ۲. The server's
        // answer moves the user's vote rather than adding a second one.
        assertEquals("۳", text(single.tv_count_like));
        assertEquals("۲", text(single.tv_count_dislike));

        single.findViewById(R.id.tv_add_conversation).performClick();
        Intent intent = nextStarted(single);
        assertEquals(Act_SelectType.class.getName(), intent.getComponent().getClassName());
        // The select-type screen receives the message uuid under the product_uuid key, not
        // message_uuid.
        assertEquals("m1", intent.getStringExtra("product_uuid"));
        // Lets ButterKnife's click debounce switch back on before the next test.
        idleUntil(() -> true);
    }

    /** Reply rows have no title and open nothing; a guest's like and add reply ask for login and
     * send nothing. */
    @Test
    public void repliesAndGuest() {
        // No login() here, so the screen runs as a guest; Robolectric resets shared preferences
        // between tests.
        Act_ForumSingle single = open("m1");
        RecyclerView list = single.rv_list;
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        View reply = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, reply.findViewById(R.id.tv_title).getVisibility());
        assertEquals("از صفحه دوره روی ثبت نام بزنید", text(reply.findViewById(R.id.tv_dec)));
        reply.performClick();
        // A reply row starts no activity, so nextStarted returns null.
        assertNull(nextStarted(single));

        single.tv_count_like.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The login prompt is a dialog and no request is sent, so progress_like stays hidden.
        assertEquals(View.GONE, single.progress_like.getVisibility());
        ShadowDialog.getLatestDialog().dismiss();
        idleUntil(() -> true);
        single.findViewById(R.id.tv_add_conversation).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The reply button for a guest also shows the login dialog and opens nothing.
        assertNull(nextStarted(single));
        // Lets ButterKnife's click debounce switch back on before the next test.
        idleUntil(() -> true);
    }

    /** Offline shows the offline panel and its button loads once online; an unknown message shows
     * retry; a like with a token the server no longer knows ends the session. */
    @Test
    public void offlineRetryAndSessionEnd() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network at creation the screen shows its offline panel. The saved
        // NetworkInfo is put back before the retry tap.
        shadowOf(cm).setActiveNetworkInfo(null);
        Act_ForumSingle single = open("m2");
        assertEquals(View.VISIBLE, single.rlNoWifi.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(network);
        // The retry button loads only once the network has been restored, so the message appears
        // and the offline panel hides.
        single.findViewById(R.id.tvAll_tryconnection).performClick();
        idleUntil(() -> single.cl_Main.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, single.rlNoWifi.getVisibility());
        assertEquals("گواهی پایان دوره", text(single.tv_title_single));
        // m2 has no replies, so the empty-list text is visible.
        assertEquals(View.VISIBLE, single.tvNoitem.getVisibility());

        Act_ForumSingle unknown = open("zz");
        idleUntil(() -> unknown.rlRetry.getVisibility() == View.VISIBLE);
        // Once the retry panel shows, the loading panel is hidden.
        assertEquals(View.GONE, unknown.rlLoading.getVisibility());

        // Replaces the session with the token t-old, which the server does not know, so the next
        // like comes back 401.
        new ClsSharedPreference(context).createLoginSession("t-old", USER_UUID, USER_PHONE, "سارا", "احمدی");
        single.tv_count_like.performClick();
        // The 401 finishes the screen; the next two lines check that Splash was started and the
        // login was cleared.
        idleUntil(() -> single.isFinishing());
        assertEquals(Splash.class.getName(), nextStarted(single).getComponent().getClassName());
        assertFalse(new ClsSharedPreference(context).isLoggedIn());
    }
}
