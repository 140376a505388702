/*
 * Fills and clears the four TextView fields of a wallet history row's holder; it adds no
 * listeners, so unbind only nulls fields.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Fills the four text fields of a history row. Each lookup throws if the id is missing or the view
 * has another type.
 */
public class Adapter_History_Wallet$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null marks the binding as cleared.
   */
  private Adapter_History_Wallet.ViewHolder target;

  @UiThread
  public Adapter_History_Wallet$ViewHolder_ViewBinding(Adapter_History_Wallet.ViewHolder target, View source) {
    this.target = target;

    // Runs once per inflated row, from the ViewHolder's ButterKnife.bind call.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_History_Wallet.ViewHolder target = this.target;
    // A second unbind throws here, because the field below was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same four fields the constructor set.
    target.tv_title = null;
    target.tv_price = null;
    target.tv_date = null;
    target.tv_status = null;
  }
}
