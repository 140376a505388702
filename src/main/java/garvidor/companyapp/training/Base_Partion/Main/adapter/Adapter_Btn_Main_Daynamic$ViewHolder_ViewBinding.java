/*
 * Connects a list-row holder to the views in its item layout and releases them again. The
 * constructor looks up each required view by id in the inflated row and stores it in the holder's
 * public fields, and unbind() later nulls every one of those fields.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Holds the target holder between binding and unbinding; a null target marks the binding as
 * already released.
 */
public class Adapter_Btn_Main_Daynamic$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_Btn_Main_Daynamic.ViewHolder target;

    @UiThread
    public Adapter_Btn_Main_Daynamic$ViewHolder_ViewBinding(Adapter_Btn_Main_Daynamic.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent from the layout, so
        // the layout must contain all seven ids.
        target.vBadge = Utils.findRequiredView(source, R.id.vBadge, "field 'vBadge'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.llItem = Utils.findRequiredView(source, R.id.llItem, "field 'llItem'");
        target.llOnClick = Utils.findRequiredView(source, R.id.llOnClick, "field 'llOnClick'");
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Btn_Main_Daynamic.ViewHolder target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBadge = null;
        target.ivIcon = null;
        target.ivBg = null;
        target.tvTitle = null;
        target.llItem = null;
        target.llOnClick = null;
        target.root = null;
    }
}
