/*
 * Fills the three view fields of an Adapter_OfflineTab.ViewHolder from an inflated tab item and
 * clears them again in unbind. Each lookup throws when the id is absent, and title must also be a
 * TextView.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_OfflineTab$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_OfflineTab.ViewHolder target;

    @UiThread
    public Adapter_OfflineTab$ViewHolder_ViewBinding(Adapter_OfflineTab.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        // cl_item and view_comment are looked up as plain Views, so any view type at those ids
        // fits.
        target.cl_item = Utils.findRequiredView(source, R.id.cl_item, "field 'cl_item'");
        target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_OfflineTab.ViewHolder target = this.target;
        // target is cleared first, so calling unbind a second time fails with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.cl_item = null;
        target.view_comment = null;
    }
}
