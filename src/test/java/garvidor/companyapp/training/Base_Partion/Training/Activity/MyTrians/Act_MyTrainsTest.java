/*
 * Robolectric tests for Act_MyTrains, the signed-in user's trainings. A row with progress shows
 * the progress ring instead of the price, a row without progress shows price, discount and parent
 * category, and tapping a row opens Act_Training_Single. An unknown token signs the user out and
 * restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_ForumTest;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Act_MyTrainsTest extends TestSupport {

    /** The user's trainings: progress ring in place of the price, or price and discount
     * without progress; a row opens its training. */
    @Test
    public void myTrainingsOpenTraining() {
        // The list belongs to the user whose token login() stores.
        login();
        Intent start = new Intent(context, Act_MyTrains.class);
        Act_MyTrains mine = Robolectric.buildActivity(Act_MyTrains.class, start).setup().get();
        RecyclerView list = Act_ForumTest.shownPage(mine).rvList;
        View t1 = Act_ForumTest.row(list, 0).itemView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("آموزش جاوا", Act_ForumTest.text(t1, R.id.tv_title_item_trains_allTrains));
        assertEquals(View.VISIBLE, t1.findViewById(R.id.rl_present).getVisibility());
        // The progress reads with the percent sign first, and tv_price is gone while rl_present
        // shows.
        assertEquals("%40", Act_ForumTest.text(t1, R.id.tv_present));
        assertEquals(View.GONE, t1.findViewById(R.id.tv_price_item_trains_allTrains).getVisibility());

        View t3 = Act_ForumTest.row(list, 1).itemView;
        assertEquals(View.GONE, t3.findViewById(R.id.rl_present).getVisibility());
        // t3 has no progress, so both its discounted and its full price show.
        assertEquals("۳۰۰,۰۰۰ تومان", Act_ForumTest.text(t3, R.id.tv_price_item_trains_allTrains));
        assertEquals("۴۰۰,۰۰۰ تومان", Act_ForumTest.text(t3, R.id.tv_discountPrice_item_trains_allTrains));
        assertEquals("مدیریت", Act_ForumTest.text(t3, R.id.tv_parentTitle_item_trains_allTrains));

        // The tap starts Act_Training_Single with the row's uuid as product_uuid.
        t3.performClick();
        Intent intent = nextStarted(mine);
        assertEquals(Act_Training_Single.class.getName(), intent.getComponent().getClassName());
        assertEquals("t3", intent.getStringExtra("product_uuid"));
    }

    /** A session the server no longer knows ends: the user is signed out and the app restarts. */
    @Test
    public void unknownTokenLogsOut() {
        // Creates a session with token "t-old", which the server does not know; login() is not
        // called.
        new ClsSharedPreference(context).createLoginSession("t-old", USER_UUID, USER_PHONE, "سارا", "احمدی");
        Act_MyTrains mine = Robolectric.buildActivity(Act_MyTrains.class).setup().get();
        // The activity finishes once the server rejects the token.
        idleUntil(mine::isFinishing);
        assertEquals(Splash.class.getName(), nextStarted(mine).getComponent().getClassName());
        assertFalse(new ClsSharedPreference(context).isLoggedIn());
    }
}
