/*
 * Fills each view field of a training-list row holder with the view found by id in the row, and
 * clears those fields again on unbind. Every lookup is required, so a missing id or a view of the
 * wrong type makes ButterKnife throw with the field name in the message.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_TrainsProduct_All$Viewholder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled. Setting it to null in unbind lets a second unbind be
     * detected.
     */
    private Adapter_TrainsProduct_All.Viewholder target;

    /**
     * cl_Item is looked up without a type check because the holder field is a plain View.
     */
    @UiThread
    public Adapter_TrainsProduct_All$Viewholder_ViewBinding(Adapter_TrainsProduct_All.Viewholder viewholder, View view) {
        this.target = viewholder;
        viewholder.iv_train = Utils.findRequiredViewAsType(view, R.id.iv_train, "field 'iv_train'", ImageView.class);
        viewholder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewholder.tv_category = Utils.findRequiredViewAsType(view, R.id.tv_category, "field 'tv_category'", TextView.class);
        viewholder.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        viewholder.tv_discountPrice = Utils.findRequiredViewAsType(view, R.id.tv_discountPrice, "field 'tv_discountPrice'", TextView.class);
        viewholder.cl_Item = Utils.findRequiredView(view, R.id.cl_Item, "field 'cl_Item'");
        viewholder.ll_present = Utils.findRequiredViewAsType(view, R.id.ll_present, "field 'll_present'", LinearLayout.class);
        viewholder.tv_present = Utils.findRequiredViewAsType(view, R.id.tv_present, "field 'tv_present'", TextView.class);
        viewholder.progressbar = Utils.findRequiredViewAsType(view, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local first so its views can still be cleared after the field
        // is nulled.
        Adapter_TrainsProduct_All.Viewholder viewholder = this.target;
        if (viewholder != null) {
            this.target = null;
            viewholder.iv_train = null;
            viewholder.tv_title = null;
            viewholder.tv_category = null;
            viewholder.tv_price = null;
            viewholder.tv_discountPrice = null;
            viewholder.cl_Item = null;
            viewholder.ll_present = null;
            viewholder.tv_present = null;
            viewholder.progressbar = null;
            return;
        }
        // Reached when unbind runs a second time on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
