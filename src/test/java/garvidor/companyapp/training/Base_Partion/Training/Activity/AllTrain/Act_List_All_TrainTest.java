/*
 * Robolectric tests for the training catalogue Act_List_All_Train, a pager of categories with a
 * tab strip where each page lists trainings. They check which page category_uuid opens on, the tab
 * colour, the price label each cell binds, rebinding a recycled cell, opening Act_Training_Single
 * from a row, and the message shown for an empty category. Page, row and text lookups go through
 * Act_ForumTest's helpers.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_ForumTest;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Act_List_All_TrainTest extends TestSupport {

    /** PRODUCT_TRAINING_CATEGORY's category_uuid picks the page shown first; its trainings
     * show their price labels, also in a recycled cell, and open their page. */
    @Test
    public void categoryPageOpensTraining() {
        // tc2 selects page 1 of the three category pages.
        Intent start = new Intent(context, Act_List_All_Train.class).putExtra("category_uuid", "tc2");
        Act_List_All_Train trains = Robolectric.buildActivity(Act_List_All_Train.class, start).setup().get();
        RecyclerView list = Act_ForumTest.shownPage(trains).rvList;
        assertEquals(3, trains.recyclerTabLayout.getAdapter().getItemCount());
        assertEquals(1, trains.viewPager.getCurrentItem());
        RecyclerView tabs = trains.recyclerTabLayout;
        TextView tab = Act_ForumTest.row(tabs, 1).itemView.findViewById(R.id.tv_title);
        assertEquals("مدیریت", tab.getText().toString());
        // The selected tab's title is drawn in colorPrimary.
        assertEquals(context.getColor(R.color.colorPrimary), tab.getCurrentTextColor());

        View t3 = Act_ForumTest.row(list, 0).itemView;
        assertEquals("مدیریت پروژه", Act_ForumTest.text(t3, R.id.tv_title));
        assertEquals("مدیریت", Act_ForumTest.text(t3, R.id.tv_category));
        // A discount shows the discounted price and strikes the full one through.
        assertEquals("۳۰۰,۰۰۰ تومان", Act_ForumTest.text(t3, R.id.tv_price));
        TextView full = t3.findViewById(R.id.tv_discountPrice);
        assertEquals("۴۰۰,۰۰۰ تومان", full.getText().toString());
        // Masking with the flag tests only the strike bit, since other paint flags may also be
        // set.
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, full.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // Rows 1 to 3 cover the remaining price states: registered, free, and no price shown at
        // all.
        assertEquals("ثبت نام شده", Act_ForumTest.text(Act_ForumTest.row(list, 1).itemView, R.id.tv_price));
        assertEquals("رایگان", Act_ForumTest.text(Act_ForumTest.row(list, 2).itemView, R.id.tv_price));
        assertEquals(View.GONE, Act_ForumTest.row(list, 3).itemView.findViewById(R.id.tv_price).getVisibility());
        // A cell that hid its price shows the next item's price again.
        Adapter_TrainsProduct_All adapter = (Adapter_TrainsProduct_All) list.getAdapter();
        // A hand-made holder bound twice acts as a recycled cell: binding row 3 hides tv_price,
        // and binding row 0 afterwards must make it visible again.
        Adapter_TrainsProduct_All.Viewholder cell = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(cell, 3);
        adapter.bindViewHolder(cell, 0);
        assertEquals(View.VISIBLE, cell.tv_price.getVisibility());

        // The row click starts Act_Training_Single with the training's uuid as product_uuid.
        t3.performClick();
        Intent intent = nextStarted(trains);
        assertEquals(Act_Training_Single.class.getName(), intent.getComponent().getClassName());
        assertEquals("t3", intent.getStringExtra("product_uuid"));
    }

    /** ALL_TRAINING_LIST (no category_uuid) and an unknown one start on the first category; an empty
     * category says so. */
    @Test
    public void firstPageAndEmptyCategory() {
        // With no extra, the pages are only set once the categories load, so the test waits for
        // the adapter.
        Act_List_All_Train all = Robolectric.buildActivity(Act_List_All_Train.class).setup().get();
        idleUntil(() -> all.viewPager.getAdapter() != null);
        assertEquals(2, all.viewPager.getCurrentItem());
        Intent unknown = new Intent(context, Act_List_All_Train.class).putExtra("category_uuid", "nope");
        Act_List_All_Train other = Robolectric.buildActivity(Act_List_All_Train.class, unknown).setup().get();
        idleUntil(() -> other.viewPager.getAdapter() != null);
        // An unknown uuid falls back to the same page 2 as no uuid.
        assertEquals(2, other.viewPager.getCurrentItem());

        other.viewPager.setCurrentItem(0);
        TextView none = Act_ForumTest.shownPage(other).tvNoitem;
        // Page 0's category has no trainings; once its load ends, tvNoitem shows and the adapter
        // is empty.
        idleUntil(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(0, Act_ForumTest.shownPage(other).rvList.getAdapter().getItemCount());
    }
}
