/*
 * Connects the nine view fields of Adapter_Search.ViewHolder to the views inside an item view, and
 * nulls them again on unbind. Each lookup throws if the layout lacks the id or has a view of a
 * different type, so the item layout must contain all nine.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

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

public class Adapter_Search$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Search.ViewHolder target;

  @UiThread
  public Adapter_Search$ViewHolder_ViewBinding(Adapter_Search.ViewHolder target, View source) {
    this.target = target;

    target.iv_train = Utils.findRequiredViewAsType(source, R.id.iv_train, "field 'iv_train'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_discountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discountPrice, "field 'tv_discountPrice'", TextView.class);
    // cl_Item is bound as a plain View with no cast, so any view type under that id is accepted.
    target.cl_Item = Utils.findRequiredView(source, R.id.cl_Item, "field 'cl_Item'");
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Search.ViewHolder target = this.target;
    // Calling unbind twice throws. target is cleared before the fields so the state is fixed even
    // if a later line fails.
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
