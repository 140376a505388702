/*
 * Looks up the three fields of the tab-strip holder by id under the given root view. It throws if
 * any view is missing, or if tv_title is not a TextView. unbind releases the fields and throws if
 * it is called a second time.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_ViewPagerUserFav$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_ViewPagerUserFav.ViewHolder target;

  @UiThread
  public Adapter_ViewPagerUserFav$ViewHolder_ViewBinding(Adapter_ViewPagerUserFav.ViewHolder target,
      View source) {
    this.target = target;

    // The title field is bound from R.id.tv_title, not from an id named after the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.cl_item = Utils.findRequiredView(source, R.id.cl_item, "field 'cl_item'");
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ViewPagerUserFav.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, which is how a repeated unbind is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cl_item = null;
    target.view_comment = null;
  }
}
