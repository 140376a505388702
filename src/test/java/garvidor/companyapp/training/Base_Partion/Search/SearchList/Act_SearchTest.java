/*
 * Checks the search screen, a pager of up to four result pages (shop, files, chapters, trainings)
 * fed by one search field. Each test opens Act_Search from the main grid or a bare intent, or
 * first stores configs that keep or drop the shop page. It then types into etSearch and reads rows
 * through page(), which waits until the page's loading view is hidden and all four stored search
 * flags are false. Row taps are checked through the next started intent and its product_uuid
 * extra, and price labels through text, visibility and strike-through.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Act_SearchTest extends TestSupport {

    private static View row(RecyclerView list, int position) {
        // Rows exist only after layout, so the view holder is waited for before its view is
        // returned.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView label(View row, int id) {
        return row.findViewById(id);
    }

    /** The page at that index, once its search has come back. */
    private Frg_Train page(Act_Search search, int position) {
        // Every page is cast to Frg_Train; the shop, file and chapter pages pass this cast too, so
        // each of them is a Frg_Train.
        Frg_Train page = (Frg_Train) ((ViewPager_Forum) search.viewPager.getAdapter()).getFragmentList()
                .get(position).getFragment();
        ClsSharedPreference pref = new ClsSharedPreference(context);
        // All four stored flags must be false and the loading view hidden before results are read;
        // a true flag stands for a page whose search is still running.
        idleUntil(() -> page.rlLoading != null && page.rlLoading.getVisibility() == View.GONE
                && !pref.getFrgproduct() && !pref.getFrgfile() && !pref.getFrgFasl() && !pref.getFrgTrain());
        return page;
    }

    private static Act_Search open(Intent intent) {
        return Robolectric.buildActivity(Act_Search.class, intent).setup().get();
    }

    /** Stores configs of types 1..30, all on but type 11 (the shop tab), which has this status. */
    private void configs(int shop) {
        StringBuilder configs = new StringBuilder("[");
        // The loop writes 30 entries in type order; configs(0), for example, stores
        // {"type":11,"status":0}, which drops the shop page, with every other status 1.
        for (int type = 1; type <= 30; type++)
            configs.append(type > 1 ? "," : "").append("{\"type\":").append(type)
                    .append(",\"status\":").append(type == 11 ? shop : 1).append("}");
        new ClsSharedPreference(context).setConfigs(configs.append("]").toString());
    }

    /** The fixed grid opens the search on its trainings page; typing searches it; the shop
     * tab searches the same text when selected; results open their pages. Text typed on the shop tab
     * is searched by the trainings tab selected again. */
    @Test
    public void searchFromTheGrid() {
        Act_Main main = SplashTest.startApp(new Intent());
        // The first cell of the main screen's rv_btn grid is the one that opens the search.
        row(main.findViewById(R.id.rv_btn), 0).findViewById(R.id.llOnClick).performClick();
        Act_Search search = open(SplashTest.started(main, Act_Search.class));
        assertEquals(4, search.viewPager.getAdapter().getCount());
        // Four pages with index 3 current means the search opens on trainings; with no text typed,
        // that page lists seven trainings.
        assertEquals(3, search.viewPager.getCurrentItem());
        assertEquals(7, page(search, 3).rvList.getAdapter().getItemCount());

        // A text change searches only the page that is current, here trainings.
        search.etSearch.setText("مدیریت");
        Frg_Train trains = page(search, 3);
        assertEquals(1, trains.rvList.getAdapter().getItemCount());
        assertEquals("مدیریت پروژه", label(row(trains.rvList, 0), R.id.tv_title).getText().toString());
        row(trains.rvList, 0).findViewById(R.id.cl_Item).performClick();
        Intent intent = nextStarted(search);
        assertEquals(Act_Training_Single.class.getName(), intent.getComponent().getClassName());
        assertEquals("t3", intent.getStringExtra("product_uuid"));

        // Selecting the shop tab searches the text already in the field, so its first row is a
        // match for it.
        row(search.recyclerTabLayout, 0).performClick();
        Frg_Train shop = page(search, 0);
        assertEquals("کتاب مدیریت زمان", label(row(shop.rvList, 0), R.id.tv_title).getText().toString());
        row(shop.rvList, 0).findViewById(R.id.cl_Item).performClick();
        intent = nextStarted(search);
        assertEquals(Act_ShopProductSingle.class.getName(), intent.getComponent().getClassName());
        assertEquals("s1", intent.getStringExtra("product_uuid"));

        // Once the pager's scroll has run its frames, the trainings page far away has lost its view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        search.viewPager.computeScroll();
        search.viewPager.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        // The trainings page has no view now, so selecting it again builds it afresh; the text
        // typed next tests that case.
        assertNull(trains.getView());
        search.etSearch.setText("جاوا");
        // Waiting on the shop page lets its search of the new text finish before the tab changes.
        page(search, 0);
        row(search.recyclerTabLayout, 3).performClick();
        trains = page(search, 3);
        // The rebuilt trainings page searches the text that was typed while the shop tab was
        // current.
        assertEquals(1, trains.rvList.getAdapter().getItemCount());
        assertEquals("آموزش جاوا", label(row(trains.rvList, 0), R.id.tv_title).getText().toString());
    }

    /** Pages run shop, files, chapters, trainings and open on trainings; config 11 off drops the shop
     * and the start index follows; no config 11 keeps it. The start page searches the handed text. */
    @Test
    public void tabOrderAndConfig11() {
        configs(1);
        // configs(1) keeps all four pages, so the fixed order and titles can be checked by index.
        Act_Search search = open(null);
        ViewPager_Forum pages = (ViewPager_Forum) search.viewPager.getAdapter();
        assertTrue(pages.getItem(0) instanceof Frg_Product);
        assertTrue(pages.getItem(1) instanceof Frg_File);
        assertTrue(pages.getItem(2) instanceof Frg_Fasl);
        assertEquals(Frg_Train.class, pages.getItem(3).getClass());
        assertEquals(context.getString(R.string.search_shop), pages.getPageTitle(0));
        assertEquals(context.getString(R.string.search_train), pages.getPageTitle(3));

        configs(0);
        search = open(new Intent().putExtra("text_search", "شبکه"));
        assertEquals("شبکه", search.etSearch.getText().toString());
        assertEquals(3, search.viewPager.getAdapter().getCount());
        assertTrue(((ViewPager_Forum) search.viewPager.getAdapter()).getItem(0) instanceof Frg_File);
        // With the shop dropped, every index moves down by one: trainings go from 3 to 2 and stay
        // the start page.
        assertEquals(2, search.viewPager.getCurrentItem());
        Frg_Train trains = page(search, 2);
        // The start page searches the text_search extra, which also fills the field.
        assertEquals(1, trains.rvList.getAdapter().getItemCount());
        assertEquals("مبانی شبکه", label(row(trains.rvList, 0), R.id.tv_title).getText().toString());

        // Configs without type 11 keep the shop, and typing searches the trainings page.
        new ClsSharedPreference(context).setConfigs("[]");
        search = open(null);
        assertEquals(4, search.viewPager.getAdapter().getCount());
        // The first load is waited for, since a text change while a search is running is not
        // searched.
        page(search, 3);
        search.etSearch.setText("شبکه");
        assertEquals(1, page(search, 3).rvList.getAdapter().getItemCount());
    }

    /** A text change searches the current page only, and not while that page's search is in flight;
     * a newly selected page searches the latest text. Course rows open the course; file rows open
     * nothing. */
    @Test
    public void textChangeSearchesTheCurrentPage() {
        configs(0);
        Act_Search search = open(null);
        page(search, 2);
        search.etSearch.setText("مقدمه");
        // The second text arrives while the first one's search is still running, so the trainings
        // page keeps the first text's result.
        search.etSearch.setText("جاوا");
        Frg_Train trains = page(search, 2);
        assertEquals(0, trains.rvList.getAdapter().getItemCount());
        // No rows with the empty notice visible is how a search that found nothing shows.
        assertEquals(View.VISIBLE, trains.tvNoitem.getVisibility());
        Frg_Train chapters = page(search, 1);
        assertEquals(0, chapters.rvList.getAdapter().getItemCount());
        // The chapters page was never searched: an empty list without the notice tells an
        // untouched page from an empty result.
        assertEquals(View.GONE, chapters.tvNoitem.getVisibility());

        search.viewPager.setCurrentItem(0);
        // Selecting the files page searches the latest text, the second one typed, which that
        // earlier search skipped.
        Frg_Train files = page(search, 0);
        assertEquals("ویدیو مقدمه جاوا", label(row(files.rvList, 0), R.id.tv_title).getText().toString());
        row(files.rvList, 0).findViewById(R.id.cl_Item).performClick();
        // File rows start no activity, so no intent is waiting.
        assertNull(nextStarted(search));

        search.viewPager.setCurrentItem(1);
        // The search started by selecting the page is waited for, so the next text change is not
        // skipped.
        page(search, 1);
        search.etSearch.setText("مقدمه");
        chapters = page(search, 1);
        assertEquals("مقدمه", label(row(chapters.rvList, 0), R.id.tv_title).getText().toString());
        row(chapters.rvList, 0).findViewById(R.id.cl_Item).performClick();
        Intent intent = nextStarted(search);
        assertEquals(Act_Course_Single_New.class.getName(), intent.getComponent().getClassName());
        assertEquals("c1", intent.getStringExtra("product_uuid"));
    }

    /** Trainings show the discount price with the full price struck through; a discount of 0 is
     * free; "-1" hides the price; chapters show no discount. */
    @Test
    public void priceAndDiscountLabels() {
        configs(0);
        Act_Search search = open(new Intent().putExtra("text_search", "مدیریت"));
        View row = row(page(search, 2).rvList, 0);
        assertEquals("۳۰۰,۰۰۰ تومان", label(row, R.id.tv_price).getText().toString());
        assertEquals("۴۰۰,۰۰۰ تومان", label(row, R.id.tv_discountPrice).getText().toString());
        // A discounted training shows its discount price in tv_price and its full price, struck
        // through, in tv_discountPrice.
        assertTrue((label(row, R.id.tv_discountPrice).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        search.etSearch.setText("هدیه");
        row = row(page(search, 2).rvList, 0);
        // A discount of 0 shows the free label in tv_price, while the full price still shows
        // beside it.
        assertEquals("رایگان", label(row, R.id.tv_price).getText().toString());
        assertEquals("۹۰,۰۰۰ تومان", label(row, R.id.tv_discountPrice).getText().toString());

        search.etSearch.setText("کارگاه");
        row = row(page(search, 2).rvList, 0);
        // A discount of "-1" makes tv_price INVISIBLE, keeping its space, and removes
        // tv_discountPrice with GONE.
        assertEquals(View.INVISIBLE, label(row, R.id.tv_price).getVisibility());
        assertEquals(View.GONE, label(row, R.id.tv_discountPrice).getVisibility());

        search.viewPager.setCurrentItem(1);
        page(search, 1);
        search.etSearch.setText("آرایه");
        row = row(page(search, 1).rvList, 0);
        assertEquals("۱۵۰,۰۰۰ تومان", label(row, R.id.tv_price).getText().toString());
        // Chapters fill tv_price alone and leave the discount label empty.
        assertEquals("", label(row, R.id.tv_discountPrice).getText().toString());
    }
}
