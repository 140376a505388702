/*
 * Looks up each of the message row's eight views in the inflated row and stores it in the holder's
 * public fields, and unbind sets them back to null. Adapter_Message.ViewHolder reaches this class
 * through ButterKnife.bind in its constructor, so it runs once for each row inflated.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Fills the message row's fields from item_message. A missing id or a view of another type throws
 * while the holder is built.
 */
public class Adapter_Message$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind finds it null and throws.
   */
  private Adapter_Message.ViewHolder target;

  @UiThread
  public Adapter_Message$ViewHolder_ViewBinding(Adapter_Message.ViewHolder target, View source) {
    this.target = target;

    // cl_item is kept as a plain View, with no type check, because the holder only sets its click
    // listener.
    target.cl_item = Utils.findRequiredView(source, R.id.cl_item, "field 'cl_item'");
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    target.tv_count_like = Utils.findRequiredViewAsType(source, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
    target.tv_count_reply = Utils.findRequiredViewAsType(source, R.id.tv_count_reply, "field 'tv_count_reply'", TextView.class);
  }

  /**
   * Drops the target reference first and then nulls each field, so the holder no longer holds the
   * row's views; a repeat call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    Adapter_Message.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item = null;
    target.iv_user = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_title = null;
    target.tv_dec = null;
    target.tv_count_like = null;
    target.tv_count_reply = null;
  }
}
