/*
 * Binds Adapter_Offline_Train's item holder to its image, title and click area, and unbinds them.
 * The constructor stores the views in the holder, and unbind clears them once only.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Butter Knife binding for Adapter_Offline_Train's ItemViewHolder (layout item_offline_train).
 */
public class Adapter_Offline_Train$ItemViewHolder_ViewBinding implements Unbinder {
    private Adapter_Offline_Train.ItemViewHolder target;

    @UiThread
    public Adapter_Offline_Train$ItemViewHolder_ViewBinding(Adapter_Offline_Train.ItemViewHolder target, View source) {
        this.target = target;

        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The click area is looked up without a type check, because the holder keeps it only as a
        // plain View for setting a listener.
        target.ll_click = Utils.findRequiredView(source, R.id.ll_click, "field 'll_click'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Offline_Train.ItemViewHolder target = this.target;
        // A binding that was already cleared throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
        target.tv_title = null;
        target.ll_click = null;
    }
}
