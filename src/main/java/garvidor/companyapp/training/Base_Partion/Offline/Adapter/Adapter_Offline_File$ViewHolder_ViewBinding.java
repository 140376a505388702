/*
 * Fills the four views of an offline file row into Adapter_Offline_File.ViewHolder and clears them
 * on unbind. The holder's constructor reaches it through ButterKnife.bind, and these are the
 * fields onBindViewHolder writes the title, time, icon and click handler into.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Butter Knife binding for Adapter_Offline_File's ViewHolder (layout item_file_offline).
 */
public class Adapter_Offline_File$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_Offline_File.ViewHolder target;

    @UiThread
    public Adapter_Offline_File$ViewHolder_ViewBinding(Adapter_Offline_File.ViewHolder target, View source) {
        this.target = target;

        target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // rl_item is the whole row, the view that Adapter_Offline_File makes tappable.
        target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Offline_File.ViewHolder target = this.target;
        // A second unbind finds target null and throws instead of nulling an already released
        // holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_file = null;
        target.tv_title = null;
        target.tv_time = null;
        target.rl_item = null;
    }
}
