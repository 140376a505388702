/*
 * Robolectric tests for Dialog_Vote, opened the way a user opens it: through the story viewer's
 * vote button, building the dialog from the intent that click started. They check the starting
 * rating, that a sent vote closes the dialog and is read back later, that a refused vote leaves it
 * open, and that a stale session logs out to Splash.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_Story;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_StoryTest;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Dialog_VoteTest extends TestSupport {

    /** The vote dialog as the viewer at that story opens it. */
    private Dialog_Vote openVote(int pos) {
        // The size check guards the setup, which extends the server's list to 12 stories.
        Act_Story story = Act_StoryTest.startFromServer(pos);
        assertEquals(12, story.stories.size());
        Act_StoryTest.click(story.findViewById(R.id.rl_point));
        // nextStarted hands back the intent the vote click started, carrying story_uuid, so the
        // dialog opens exactly as the viewer would open it.
        return Robolectric.buildActivity(Dialog_Vote.class, nextStarted(story)).setup().get();
    }

    /** With 12 stories, the vote on the last one starts at its stored vote; a sent vote
     * closes it, and the next vote starts there. */
    @Test
    public void voteStartsAtStoredVoteAndClosesWhenSent() {
        JsonArray stories = server.store.getAsJsonArray("stories");
        // Adds nine copies, st4 to st12, with sorts -4 to -12, so the list grows to 3 + 9 = 12 and
        // st12 sorts last, at index 11.
        for (int i = 4; i <= 12; i++) {
            JsonObject added = stories.get(0).getAsJsonObject().deepCopy();
            added.addProperty("uuid", "st" + i);
            added.addProperty("sort", -i);
            stories.add(added);
        }
        login();
        Dialog_Vote vote = openVote(11);
        assertEquals("st12", vote.getIntent().getStringExtra("story_uuid"));
        assertEquals(3f, vote.rateBar.getRating(), 0f);
        vote.rateBar.setRating(4);
        Act_StoryTest.click(vote.tvSubmit);
        idleUntil(vote::isFinishing);
        assertTrue(vote.isFinishing());
        assertEquals("نظر شما با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast());
        // A fresh viewer and dialog read back 4, so the sent vote reached the server.
        assertEquals(4f, openVote(11).rateBar.getRating(), 0f);
    }

    /** A refused vote toasts and keeps the dialog open; an ended session logs out to Splash. */
    @Test
    public void refusedVoteAndEndedSession() {
        Obj_Story unknown = new Obj_Story();
        unknown.setUuid("unknown");
        DbAdapter db = new DbAdapter(context).open();
        // The story is stored only locally; the server refuses a vote for it, so the error toast
        // shows and the dialog stays open.
        db.INSERT_Story(unknown);
        db.close();
        login();
        Dialog_Vote vote = Robolectric.buildActivity(Dialog_Vote.class, new Intent().putExtra("story_uuid", "unknown"))
                .setup().get();
        Act_StoryTest.click(vote.tvSubmit);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());
        assertFalse(vote.isFinishing());

        ClsSharedPreference pref = new ClsSharedPreference(context);
        // Replaces the session with the token "stale", which the server rejects; the dialog then
        // finishes, signs out and starts Splash.
        pref.createLoginSession("stale", USER_UUID, USER_PHONE, "سارا", "احمدی");
        Act_StoryTest.click(vote.tvSubmit);
        idleUntil(() -> vote.isFinishing() && !pref.isLoggedIn());
        assertEquals(Splash.class.getName(), nextStarted(vote).getComponent().getClassName());
        assertFalse(pref.isLoggedIn());
    }
}
