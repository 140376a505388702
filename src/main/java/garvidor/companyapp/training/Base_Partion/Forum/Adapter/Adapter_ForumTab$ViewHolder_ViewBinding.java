/*
 * Connects one Adapter_ForumTab tab holder to its three views by id, and sets them back to null on
 * unbind. Unlike a click binding, it attaches no listeners, so unbind only clears fields.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_ForumTab$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_ForumTab.ViewHolder target;

  @UiThread
  public Adapter_ForumTab$ViewHolder_ViewBinding(Adapter_ForumTab.ViewHolder target, View source) {
    this.target = target;

    // The title field is filled from the tv_title id. cl_item and view_comment stay plain View, so
    // they need no type cast.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.cl_item = Utils.findRequiredView(source, R.id.cl_item, "field 'cl_item'");
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ForumTab.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cl_item = null;
    target.view_comment = null;
  }
}
