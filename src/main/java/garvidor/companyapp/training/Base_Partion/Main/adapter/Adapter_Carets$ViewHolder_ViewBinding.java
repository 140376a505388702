package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Fills tv_title of a tag row. The lookup throws if the id is missing or the view has another type.
 */
public class Adapter_Carets$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Carets.ViewHolder target;

  @UiThread
  public Adapter_Carets$ViewHolder_ViewBinding(Adapter_Carets.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Carets.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
