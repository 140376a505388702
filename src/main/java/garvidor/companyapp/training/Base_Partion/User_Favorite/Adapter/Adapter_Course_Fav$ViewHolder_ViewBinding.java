/*
 * Binds the nine view fields of an Adapter_Course_Fav.ViewHolder from one inflated item_train row;
 * ButterKnife.bind(this, itemView) in the holder's constructor runs this constructor. Each lookup
 * is required, so a missing id or a view of the wrong type throws with the field name in the
 * message. unbind sets the fields back to null and throws if the binding has already been cleared.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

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

public class Adapter_Course_Fav$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Course_Fav.ViewHolder target;

  @UiThread
  public Adapter_Course_Fav$ViewHolder_ViewBinding(Adapter_Course_Fav.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_train = Utils.findRequiredViewAsType(source, R.id.iv_train, "field 'iv_train'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_discountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discountPrice, "field 'tv_discountPrice'", TextView.class);
    // cl_Item is declared as a plain View, so no type check or cast is done for it.
    target.cl_Item = Utils.findRequiredView(source, R.id.cl_Item, "field 'cl_Item'");
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Course_Fav.ViewHolder target = this.target;
    // Guards against a second unbind; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_train = null;
    target.tv_title = null;
    target.tv_category = null;
    target.tv_price = null;
    target.tv_discountPrice = null;
    target.cl_Item = null;
    target.ll_present = null;
    target.tv_present = null;
    target.progressbar = null;
  }
}
