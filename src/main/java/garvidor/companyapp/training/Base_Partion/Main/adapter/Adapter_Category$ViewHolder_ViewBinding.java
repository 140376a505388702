/*
 * Binds an Adapter_Category.ViewHolder to its row views. The constructor looks up the title text
 * view and the card by id inside the given source view and stores them on the holder. unbind
 * clears those fields and the stored target, and it may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Category$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Category.ViewHolder target;

  @UiThread
  public Adapter_Category$ViewHolder_ViewBinding(Adapter_Category.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent from source or the
    // view found has a different type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category.ViewHolder target = this.target;
    // A second call finds target already null and fails here, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.cl_item = null;
  }
}
