/*
 * Attaches a row holder's views by id when the holder is built and detaches them on unbind. The
 * constructor assigns each field from source. unbind clears the same nine fields and can run only
 * once.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import CustomView.CircleProgressBar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

/**
 * Fills the ViewHolder's nine fields from item_trains_alltrains_new. A missing id or a view of
 * another type throws while the holder is built, naming the field.
 */
public class Adapter_My_Train$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Adapter_My_Train.ViewHolder target;

  @UiThread
  public Adapter_My_Train$ViewHolder_ViewBinding(Adapter_My_Train.ViewHolder target, View source) {
    this.target = target;

    target.ivItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrains, "field 'ivItemTrainsAllTrains'", ImageView.class);
    target.tvTitleItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_title_item_trains_allTrains, "field 'tvTitleItemTrainsAllTrains'", TextView.class);
    target.tvPriceItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_price_item_trains_allTrains, "field 'tvPriceItemTrainsAllTrains'", TextView.class);
    // The field name tv_discount_price differs from its id,
    // tv_discountPrice_item_trains_allTrains. The holder's code uses the field name.
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discountPrice_item_trains_allTrains, "field 'tv_discount_price'", TextView.class);
    // tvTypeItemTrainsAllTrains is bound to the parentTitle id, not to a type id.
    target.tvTypeItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_parentTitle_item_trains_allTrains, "field 'tvTypeItemTrainsAllTrains'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
    // The type check accepts only a CircleProgressBar or a subclass of it at this id.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", CircleProgressBar.class);
    target.rl_present = Utils.findRequiredViewAsType(source, R.id.rl_present, "field 'rl_present'", RelativeLayout.class);
    // tv_present must be a CustomTextView, and a plain TextView at this id throws.
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_My_Train.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row's views be collected even while the holder object lives on.
    target.ivItemTrainsAllTrains = null;
    target.tvTitleItemTrainsAllTrains = null;
    target.tvPriceItemTrainsAllTrains = null;
    target.tv_discount_price = null;
    target.tvTypeItemTrainsAllTrains = null;
    target.cl_item = null;
    target.progressbar = null;
    target.rl_present = null;
    target.tv_present = null;
  }
}
