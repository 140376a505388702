/*
 * Robolectric tests for the story viewer Act_Story. The viewer is started from an Intent that
 * either asks the server for the list (type "getList") or carries a parcelable "stories" list. The
 * tests check sort order, which panel each story uses, how long each progress timer runs, the
 * login gate on voting, closing at either end, the watched marks saved through DbAdapter, and the
 * load error panels. The static startFromServer and click helpers are shared with other test
 * classes. The story() helper builds local Obj_Story rows whose last_hours is their uuid, so the
 * tvTime label shows which story is on screen.
 */
package garvidor.companyapp.training.Base_Partion.Story.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Act_StoryTest extends TestSupport {

    /** The viewer as the dashboard's STORY_LIST button starts it, with the stories loaded. */
    public static Act_Story startFromServer(int pos) {
        // No "stories" extra is passed, so the viewer loads its list from the server; pos is the
        // index it opens at.
        Intent intent = new Intent().putExtra("type", "getList").putExtra("type_show", "all").putExtra("pos", pos);
        Act_Story story = Robolectric.buildActivity(Act_Story.class, intent).setup().get();
        // The list arrives asynchronously, so setup alone can return with it still empty; waiting
        // here lets callers index stories straight away.
        idleUntil(() -> !story.stories.isEmpty());
        return story;
    }

    /** Clicks a view and runs the main looper, so the next debounced click is taken. */
    public static void click(View view) {
        view.performClick();
        idleUntil(() -> true);
    }

    /**
     * Collects the uuids in list order, so one assertEquals can compare the whole order.
     */
    private static List<String> uuids(List<Obj_Story> stories) {
        List<String> uuids = new ArrayList<>();
        for (Obj_Story story : stories)
            uuids.add(story.getUuid());
        return uuids;
    }

    private static Obj_Story story(String uuid, int sort, String time) {
        Obj_Story story = new Obj_Story();
        story.setUuid(uuid);
        story.setSort(sort);
        story.setTime(time);
        // last_hours is set to the uuid so the time label names the shown story: the handed-list
        // test reads "b" from tvTime.
        story.setLast_hours(uuid);
        return story;
    }

    /** The server's stories by descending sort; video through the cache stand-in, image
     * timers of time * 50 ticks; vote asks for login first; the last timer closes the viewer, and
     * every story shown is marked watched. */
    @Test
    public void storiesPlayInSortOrderAndAreMarkedWatched() {
        Act_Story story = startFromServer(0);
        // Descending sort puts st2 first. It plays in the video panel, and the previous arrow is
        // hidden because nothing comes before index 0.
        assertEquals(Arrays.asList("st2", "st3", "st1"), uuids(story.stories));
        assertEquals(View.VISIBLE, story.rl_video.getVisibility());
        // The expected URI is the stored file URL, then "stories/", then the uuid with .mp4.
        assertEquals(new ClsSharedPreference(context).get_file_url() + "stories/st2.mp4",
                shadowOf(story.videoplay).getVideoURIString());
        assertEquals(View.INVISIBLE, story.rl_prev_show.getVisibility());

        click(story.findViewById(R.id.rl_point));
        // When logged out, the vote button only toasts and starts nothing; after login() the same
        // click starts Dialog_Vote for the current story.
        assertEquals("برای امتیاز دهی ابتدا وارد حساب کاربری شوید", ShadowToast.getTextOfLatestToast());
        login();
        click(story.findViewById(R.id.rl_point));
        Intent vote = nextStarted(story);
        assertEquals(Dialog_Vote.class.getName(), vote.getComponent().getClassName());
        assertEquals("st2", vote.getStringExtra("story_uuid"));

        click(story.findViewById(R.id.rl_next));
        assertEquals(View.VISIBLE, story.iv_image.getVisibility());
        // st3 is an image story, and a max of 250 is 50 ticks times a time of 5.
        assertEquals(250, story.pbShow.getMax());
        assertEquals("۱ روز پیش", story.tvTime.getText().toString());
        click(story.findViewById(R.id.rl_next));
        // st1's max of 50 means a time of 1; the next arrow is hidden because st1 is the last
        // story.
        assertEquals(50, story.pbShow.getMax());
        assertEquals(View.INVISIBLE, story.rl_next_show.getVisibility());
        // Nothing is clicked here: the last timer runs out on the looper and finishes the activity
        // by itself.
        idleUntil(story::isFinishing);
        assertTrue(story.isFinishing());

        DbAdapter db = new DbAdapter(context).open();
        // All three served stories are stored and none is left unwatched, so each story shown, the
        // video included, was marked.
        assertEquals(0, db.SELECT_List_Story_not_watch().size());
        assertEquals(3, db.SELECT_List_Story().size());
        db.close();
    }

    /** A reload keeps the watched marks of stories still served (unwatched ones are marked 2) and
     * drops the stories the server no longer has. */
    @Test
    public void reloadKeepsWatchedMarks() {
        DbAdapter db = new DbAdapter(context).open();
        // st3 is pre-stored as watched (is_watch 1); "gone" is stored locally but the server does
        // not serve it.
        Obj_Story watched = story("st3", 2, "5");
        watched.setIs_watch(1);
        db.INSERT_Story(watched);
        db.INSERT_Story(story("gone", 9, "5"));
        db.close();

        Act_Story story = startFromServer(0);
        // In sorted order st2, st3, st1, only st3 keeps its 1, and both new stories arrive as 2.
        assertEquals(Arrays.asList(2, 1, 2), Arrays.asList(story.stories.get(0).getIs_watch(),
                story.stories.get(1).getIs_watch(), story.stories.get(2).getIs_watch()));
        db.open();
        assertNull(db.SELECT_story("gone"));
        db.close();
    }

    /** Handed stories are sorted too; an index past the end starts at the first story, previous
     * from the first and next from the last close the viewer. */
    @Test
    public void handedListAndIndexBounds() {
        // Both 2 and 10 are past the end of a two-story list, so each run opens at index 0; each
        // controller is destroyed before the next run.
        for (int pos : new int[]{2, 10}) {
            ArrayList<Obj_Story> stories = new ArrayList<>(Arrays.asList(story("a", 1, "2"), story("b", 2, "3")));
            Intent intent = new Intent().putExtra("type_show", "all").putExtra("pos", pos)
                    .putParcelableArrayListExtra("stories", stories);
            ActivityController<Act_Story> controller = Robolectric.buildActivity(Act_Story.class, intent).setup();
            Act_Story story = controller.get();
            assertEquals(Arrays.asList("b", "a"), uuids(story.stories));
            assertEquals(0, story.storyIndex);
            // b comes first because its sort of 2 beats 1. Its label reads its uuid through
            // last_hours, and its timer is 3 * 50 = 150.
            assertEquals("b", story.tvTime.getText().toString());
            assertEquals(150, story.pbShow.getMax());
            // Previous from index 0 finishes the viewer.
            click(story.findViewById(R.id.rl_prev));
            assertTrue(story.isFinishing());
            controller.destroy();
        }
        ArrayList<Obj_Story> stories = new ArrayList<>(Arrays.asList(story("a", 1, "2"), story("b", 2, "3")));
        // pos 1 is in range and opens "a", the last story, so the previous arrow shows and next
        // closes the viewer.
        Intent intent = new Intent().putExtra("type_show", "all").putExtra("pos", 1)
                .putParcelableArrayListExtra("stories", stories);
        Act_Story story = Robolectric.buildActivity(Act_Story.class, intent).setup().get();
        assertEquals("a", story.tvTime.getText().toString());
        assertEquals(View.VISIBLE, story.rl_prev_show.getVisibility());
        click(story.findViewById(R.id.rl_next));
        assertTrue(story.isFinishing());
    }

    /** An empty list from the server leaves the viewer standing with nothing to show, also once
     * it is left and resumed. */
    @Test
    public void emptyListShowsNothing() {
        // Replaces the served stories with an empty array before the viewer loads.
        server.store.add("stories", new JsonArray());
        Intent intent = new Intent().putExtra("type", "getList").putExtra("type_show", "all");
        ActivityController<Act_Story> controller = Robolectric.buildActivity(Act_Story.class, intent).setup();
        Act_Story story = controller.get();
        // Waits for loading to end rather than for a story, since none will come.
        idleUntil(() -> story.rlLoading.getVisibility() == View.GONE);
        // Pausing and resuming with an empty list must neither start a story nor show the retry
        // panel.
        controller.pause().resume();
        assertTrue(story.stories.isEmpty());
        assertEquals(View.GONE, story.rlRetry.getVisibility());
    }

    /** Back from the vote screen an image story's timer runs again; a later resume starts no second. */
    @Test
    public void voteReturnRestartsTheTimerOnce() {
        login();
        // A single image story with time 100 gets a 5000-tick timer, long enough that it cannot
        // end during the test.
        ArrayList<Obj_Story> stories = new ArrayList<>(Arrays.asList(story("a", 1, "100")));
        Intent intent = new Intent().putExtra("type_show", "all").putParcelableArrayListExtra("stories", stories);
        ActivityController<Act_Story> controller = Robolectric.buildActivity(Act_Story.class, intent).setup();
        Act_Story story = controller.get();
        click(story.findViewById(R.id.rl_point));
        assertEquals(Dialog_Vote.class.getName(), nextStarted(story).getComponent().getClassName());
        // This is the return from the vote screen; the resumed viewer has a running ProgressThread
        // again.
        controller.pause().resume();
        Act_Story.ProgressThread timer = story.progressThread;
        assertTrue(timer.running);
        controller.pause().resume();
        // A second resume keeps the same thread object instead of starting another.
        assertSame(timer, story.progressThread);
        controller.destroy();
    }

    /** Offline shows the no-network panel and a failed load the retry panel; both buttons load again. */
    @Test
    public void loadErrorsOfferRetry() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline check.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network reads as offline, so the first load shows rlNoWifi.
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent intent = new Intent().putExtra("type", "getList").putExtra("type_show", "all");
        Act_Story story = Robolectric.buildActivity(Act_Story.class, intent).setup().get();
        assertEquals(View.VISIBLE, story.rlNoWifi.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(network);
        String url = server.url();
        // Points the API at a local port with nothing listening, so the reload from
        // tvAll_tryconnection fails and shows rlRetry with the errorserver toast.
        context.getSharedPreferences("training", Context.MODE_PRIVATE).edit()
                .putString("api_url", "http://127.0.0.1:1/").commit();
        click(story.findViewById(R.id.tvAll_tryconnection));
        idleUntil(() -> story.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, story.rlRetry.getVisibility());
        assertEquals(context.getString(R.string.errorserver), ShadowToast.getTextOfLatestToast());

        // Restores the real URL, so the tvRetry reload succeeds with three stories and hides
        // rlRetry.
        context.getSharedPreferences("training", Context.MODE_PRIVATE).edit().putString("api_url", url).commit();
        click(story.findViewById(R.id.tvRetry));
        idleUntil(() -> story.stories.size() == 3);
        assertEquals(View.GONE, story.rlRetry.getVisibility());
        assertEquals(View.VISIBLE, story.rl_video.getVisibility());
    }
}
