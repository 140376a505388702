package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

    /** Job 14: the vote opened from the viewer starts at the stored vote; a sent vote closes it. */
    @Test
    public void voteStartsAtStoredVoteAndClosesWhenSent() {
        login();
        Act_Story story = Act_StoryTest.startFromServer(2);
        Act_StoryTest.click(story.findViewById(R.id.rl_point));
        Dialog_Vote vote = Robolectric.buildActivity(Dialog_Vote.class, nextStarted(story)).setup().get();
        assertEquals(3f, vote.rateBar.getRating(), 0f);
        vote.rateBar.setRating(4);
        Act_StoryTest.click(vote.tvSubmit);
        idleUntil(vote::isFinishing);
        assertTrue(vote.isFinishing());
        assertEquals("نظر شما با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast());
    }

    /** A refused vote toasts and keeps the dialog open; an ended session logs out to Splash. */
    @Test
    public void refusedVoteAndEndedSession() {
        Obj_Story unknown = new Obj_Story();
        unknown.setUuid("unknown");
        DbAdapter db = new DbAdapter(context).open();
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
        pref.createLoginSession("stale", USER_UUID, USER_PHONE, "سارا", "احمدی");
        Act_StoryTest.click(vote.tvSubmit);
        idleUntil(() -> vote.isFinishing() && !pref.isLoggedIn());
        assertEquals(Splash.class.getName(), nextStarted(vote).getComponent().getClassName());
        assertFalse(pref.isLoggedIn());
    }
}
