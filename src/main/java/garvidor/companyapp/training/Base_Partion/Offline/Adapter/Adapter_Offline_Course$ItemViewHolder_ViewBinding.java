/*
 * Attaches the four view fields of an Adapter_Offline_Course.ItemViewHolder to views in an
 * inflated course item and clears them in unbind. Every lookup throws, naming the field, when the
 * id is missing. ll_click is taken as a plain View, while the other fields must be an ImageView or
 * TextView.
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

public class Adapter_Offline_Course$ItemViewHolder_ViewBinding implements Unbinder {
    private Adapter_Offline_Course.ItemViewHolder target;

    @UiThread
    public Adapter_Offline_Course$ItemViewHolder_ViewBinding(Adapter_Offline_Course.ItemViewHolder target, View source) {
        this.target = target;

        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_count_file = Utils.findRequiredViewAsType(source, R.id.tv_count_file, "field 'tv_count_file'", TextView.class);
        target.ll_click = Utils.findRequiredView(source, R.id.ll_click, "field 'll_click'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Offline_Course.ItemViewHolder target = this.target;
        // target is nulled on the first call, so a repeated unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
        target.tv_title = null;
        target.tv_count_file = null;
        target.ll_click = null;
    }
}
