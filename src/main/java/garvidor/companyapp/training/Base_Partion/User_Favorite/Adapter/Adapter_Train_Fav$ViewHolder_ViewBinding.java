/*
 * Binds the six view fields of the favourites row holder to views found by id under a given root
 * view, and clears them again. The constructor fills every field, and ButterKnife's Utils throws
 * if an id is missing or the view has the wrong type. unbind can succeed only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Train_Fav$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Train_Fav.ViewHolder target;

  @UiThread
  public Adapter_Train_Fav$ViewHolder_ViewBinding(Adapter_Train_Fav.ViewHolder target, View source) {
    this.target = target;

    // ll_present and cl_Item are looked up as plain Views, with no type check; the other four must
    // be the listed widget classes.
    target.ll_present = Utils.findRequiredView(source, R.id.ll_present, "field 'll_present'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_train = Utils.findRequiredViewAsType(source, R.id.iv_train, "field 'iv_train'", ImageView.class);
    target.cl_Item = Utils.findRequiredView(source, R.id.cl_Item, "field 'cl_Item'");
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind sees null and
    // throws instead of clearing twice.
    Adapter_Train_Fav.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_present = null;
    target.tv_title = null;
    target.iv_train = null;
    target.cl_Item = null;
    target.tv_category = null;
    target.tv_price = null;
  }
}
