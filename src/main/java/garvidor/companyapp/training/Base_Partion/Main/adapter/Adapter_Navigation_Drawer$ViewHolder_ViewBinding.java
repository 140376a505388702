/*
 * Connects a drawer row's holder to its views and later lets them go. The constructor looks each
 * view up in the row and stores it in the holder's fields, and unbind sets those fields back to
 * null. The two calls go in that order, and unbind works once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

/**
 * Fills a drawer row's views from item_navigation_drawer. Each lookup throws if the id is missing
 * or the view has another type.
 */
public class Adapter_Navigation_Drawer$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * caught.
   */
  private Adapter_Navigation_Drawer.ViewHolder target;

  @UiThread
  public Adapter_Navigation_Drawer$ViewHolder_ViewBinding(Adapter_Navigation_Drawer.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when the lookup fails, so a broken
    // layout points straight at the holder field to check.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextView.class);
    target.rlMainItem = Utils.findRequiredViewAsType(source, R.id.rl_main_item,
        "field 'rlMainItem'", RelativeLayout.class);
    target.expandable_layout = Utils.findRequiredViewAsType(source, R.id.expandable_layout,
        "field 'expandable_layout'", ExpandableLayout.class);
    target.ivIcone = Utils.findRequiredViewAsType(source, R.id.iv_icone, "field 'ivIcone'", ImageView.class);
    target.rvNavigationDrawerSubItem = Utils.findRequiredViewAsType(source, R.id.rv_navigation_drawer_subItem,
        "field 'rvNavigationDrawerSubItem'", RecyclerView.class);
    target.iv_expand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'iv_expand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field itself is cleared before the holder's fields are.
    Adapter_Navigation_Drawer.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlMainItem = null;
    target.expandable_layout = null;
    target.ivIcone = null;
    target.rvNavigationDrawerSubItem = null;
    target.iv_expand = null;
  }
}
