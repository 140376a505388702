/*
 * Opens the full shop list as a single page without its tab strip and checks three product rows: a
 * discounted price with the full price struck through, a free product, and one whose price is
 * hidden. Act_ForumTest's helpers find the shown page, its rows and their texts. One view holder
 * is bound twice to catch labels carried over from a recycled cell. Tapping a row must start the
 * product screen with that product's uuid.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_ForumTest;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Act_List_All_ShopTest extends TestSupport {

    /** The shop's products, one page without tabs, with their labels, also in a recycled
     * cell; a product opens its page. */
    @Test
    public void shopOpensProduct() {
        Intent start = new Intent(context, Act_List_All_Shop.class);
        Act_List_All_Shop shop = Robolectric.buildActivity(Act_List_All_Shop.class, start).setup().get();
        // A single list needs no tabs, so the strip is hidden.
        assertEquals(View.GONE, shop.recyclerTabLayout.getVisibility());
        assertEquals("فروشگاه", shop.tv_title.getText().toString());
        RecyclerView list = Act_ForumTest.shownPage(shop).rvList;
        // Position 1 is the second product, whose labels are checked below.
        View s2 = Act_ForumTest.row(list, 1).itemView;
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("بسته", Act_ForumTest.text(s2, R.id.tv_category));
        assertEquals("۶۰,۰۰۰ تومان", Act_ForumTest.text(s2, R.id.tv_price));
        TextView full = s2.findViewById(R.id.tv_discountPrice);
        assertEquals(View.VISIBLE, full.getVisibility());
        assertEquals("۹۰,۰۰۰ تومان", full.getText().toString());
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, full.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals("رایگان", Act_ForumTest.text(Act_ForumTest.row(list, 2).itemView, R.id.tv_price));
        // The product at position 3 hides its price altogether, with GONE.
        assertEquals(View.GONE, Act_ForumTest.row(list, 3).itemView.findViewById(R.id.tv_price).getVisibility());
        // A cell that struck a price through strikes none for a product without a discount.
        Adapter_TrainsProduct_All adapter = (Adapter_TrainsProduct_All) list.getAdapter();
        Adapter_TrainsProduct_All.Viewholder cell = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(cell, 1);
        // The holder is first bound to the discounted product at position 1, then to position 2;
        // the full-price text must be cleared, not kept from the first binding.
        adapter.bindViewHolder(cell, 2);
        assertEquals("", cell.tv_discountPrice.getText().toString());

        // Tapping the row starts the product screen with that row's uuid as the product_uuid
        // extra.
        s2.performClick();
        Intent intent = nextStarted(shop);
        assertEquals(Act_ShopProductSingle.class.getName(), intent.getComponent().getClassName());
        assertEquals("s2", intent.getStringExtra("product_uuid"));
    }
}
