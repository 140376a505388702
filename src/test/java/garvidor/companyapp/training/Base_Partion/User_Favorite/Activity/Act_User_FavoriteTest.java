/*
 * Robolectric tests of the favourites screen, run against the test server that TestSupport starts
 * and seeds. Each test signs in and opens Act_User_Favorite, either from the main drawer or
 * directly. It reads views only after waiting: open waits for the pager's adapter, page for a
 * tab's loading panel to hide, and row for a list row to be bound. Assertions cover tab titles and
 * order, the adapter each kind of tab uses, row texts, the intent a row click starts, and the
 * offline, session-end and failure panels.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_Course_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_File_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_Train_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_UserFavoriteTab;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Act_User_FavoriteTest extends TestSupport {

    /**
     * Loops the main looper until the list has bound a view holder at that position. Until layout
     * binds it the lookup is null, so reading itemView straight away would throw. It is also used
     * on the tab strip, which is a RecyclerView too.
     */
    private static View row(RecyclerView list, int position) {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts without a check, so the id must name a TextView inside that row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The page of that tab, once its favourites are in. */
    private static Frg_User_Favorite page(Act_User_Favorite favorite, int position) {
        Adapter_UserFavoriteTab tabs = (Adapter_UserFavoriteTab) favorite.viewPager.getAdapter();
        Frg_User_Favorite page = (Frg_User_Favorite) tabs.getItem(position);
        // A non-null rlLoading means the page's views exist, and GONE is taken as its list having
        // loaded. If that never happens, idleUntil gives up after 10 s without failing, and the
        // caller's assertions fail instead.
        idleUntil(() -> page.rlLoading != null && page.rlLoading.getVisibility() == View.GONE);
        return page;
    }

    private static Act_User_Favorite open(Intent intent) {
        Act_User_Favorite favorite = Robolectric.buildActivity(Act_User_Favorite.class, intent).setup().get();
        // Returns once the pager has an adapter, the point at which the tests treat the tab list
        // as loaded.
        idleUntil(() -> favorite.viewPager.getAdapter() != null);
        return favorite;
    }

    /** The drawer opens the favourites; a tab per kind, opening on trainings; each lists u1's
     * favourites of its kind, and a row opens its page. */
    @Test
    public void favouritesFromTheDrawer() {
        login();
        Act_Main main = SplashTest.startApp(new Intent());
        // Picks the drawer entry by its label string, the same one later expected as the screen
        // title.
        main.OnclickListener(main.getString(R.string.Favorite));
        Act_User_Favorite favorite = open(SplashTest.started(main, Act_User_Favorite.class));

        assertEquals(context.getString(R.string.Favorite), favorite.tv_title.getText().toString());
        // Index 2, the last of three tabs, holds trainings because the tabs come reversed.
        assertEquals(2, favorite.viewPager.getCurrentItem());
        Frg_User_Favorite trainings = page(favorite, 2);
        assertEquals(2, trainings.rvList.getAdapter().getItemCount());
        assertEquals("مبانی شبکه", text(row(trainings.rvList, 0), R.id.tv_title));
        assertEquals("رایگان", text(row(trainings.rvList, 0), R.id.tv_price));
        assertEquals("۴۰۰,۰۰۰ تومان", text(row(trainings.rvList, 1), R.id.tv_price));
        // Training rows are clicked on cl_Item, while file rows below are clicked on rl_item.
        row(trainings.rvList, 1).findViewById(R.id.cl_Item).performClick();
        // nextStarted consumes the intent, so the second call below sees only the later start.
        Intent intent = nextStarted(favorite);
        assertEquals(Act_Training_Single.class.getName(), intent.getComponent().getClassName());
        assertEquals("t3", intent.getStringExtra("product_uuid"));

        // Clicking the tab strip's first row switches to the files tab.
        row(favorite.recyclerTabLayout, 0).performClick();
        Frg_User_Favorite files = page(favorite, 0);
        assertEquals(2, files.rvList.getAdapter().getItemCount());
        assertEquals("فایل ویدیویی", text(row(files.rvList, 0), R.id.tv_time));
        row(files.rvList, 0).findViewById(R.id.rl_item).performClick();
        intent = nextStarted(favorite);
        assertEquals(Act_Course_Single_New.class.getName(), intent.getComponent().getClassName());
        assertEquals("c1", intent.getStringExtra("product_uuid"));
    }

    /** Tabs come in reverse of the server's order; each lists with its kind's adapter; a tab with
     * no favourites says so. */
    @Test
    public void tabsAreReversedAndListByKind() {
        login();
        Act_User_Favorite favorite = open(null);
        Adapter_UserFavoriteTab tabs = (Adapter_UserFavoriteTab) favorite.viewPager.getAdapter();
        assertEquals("فایل‌ها", tabs.getPageTitle(0));
        assertEquals("فصل‌ها", tabs.getPageTitle(1));
        assertEquals("دوره‌ها", tabs.getPageTitle(2));
        assertTrue(page(favorite, 2).rvList.getAdapter() instanceof Adapter_Train_Fav);
        Frg_User_Favorite courses = page(favorite, 1);
        assertTrue(courses.rvList.getAdapter() instanceof Adapter_Course_Fav);
        assertEquals("۱۵۰,۰۰۰ تومان", text(row(courses.rvList, 0), R.id.tv_price));
        // Tab 0 is selected before its page is read, whereas pages 2 and 1 are read without
        // selecting them.
        favorite.viewPager.setCurrentItem(0);
        assertTrue(page(favorite, 0).rvList.getAdapter() instanceof Adapter_File_Fav);

        // Swaps the session to u2, whom the test expects to have no favourites; a freshly opened
        // screen reads the new token.
        new ClsSharedPreference(context).createLoginSession("t-u2", "u2", "09120000002", "علی", "رضایی");
        favorite = open(null);
        Frg_User_Favorite empty = page(favorite, 2);
        assertEquals(0, empty.rvList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.tvNoitem.getVisibility());
    }

    /** Offline shows rlNoWifi and its retry loads the tabs; an unknown token ends the session at
     * Splash; a failed call shows rlRetry. */
    @Test
    public void offlineSessionEndAndFailure() {
        login();
        // The current network is saved so it can be restored once the offline case is checked.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Built directly rather than through open, because offline the pager is not expected to
        // get an adapter.
        Act_User_Favorite favorite = Robolectric.buildActivity(Act_User_Favorite.class).setup().get();
        assertEquals(View.VISIBLE, favorite.rlNoWifi.getVisibility());
        assertEquals(View.GONE, favorite.ll_main.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(network);
        favorite.findViewById(R.id.tvAll_tryconnection).performClick();
        idleUntil(() -> favorite.viewPager.getAdapter() != null);
        assertEquals(3, favorite.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, favorite.rlNoWifi.getVisibility());

        // Same user, but with a token the server does not know.
        new ClsSharedPreference(context).createLoginSession("t-gone", USER_UUID, USER_PHONE, "سارا", "احمدی");
        Act_User_Favorite ended = Robolectric.buildActivity(Act_User_Favorite.class).setup().get();
        // The screen finishes itself once the server rejects the token.
        idleUntil(ended::isFinishing);
        assertEquals(Splash.class.getName(), SplashTest.started(ended, Splash.class).getComponent().getClassName());
        assertFalse(new ClsSharedPreference(context).isLoggedIn());

        // With the server stopped, retrying on the first, still open screen makes its call fail.
        server.stop();
        favorite.rlRetry.findViewById(R.id.tvRetry).performClick();
        idleUntil(() -> favorite.rlRetry.getVisibility() == View.VISIBLE);
        // Asserted again because idleUntil returns without failing when its 10 s run out.
        assertEquals(View.VISIBLE, favorite.rlRetry.getVisibility());
    }
}
