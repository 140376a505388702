/*
 * Connects an Adapter_Train_tab ViewHolder to its row views: the constructor looks up tv_title,
 * cl_item and view_comment in the source view and stores them in the holder's fields, failing with
 * an exception that names the field if any is missing. unbind clears those fields and drops the
 * held target, and calling it a second time throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Train_tab$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Train_tab.ViewHolder target;

  @UiThread
  public Adapter_Train_tab$ViewHolder_ViewBinding(Adapter_Train_tab.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.cl_item = Utils.findRequiredView(source, R.id.cl_item, "field 'cl_item'");
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Train_tab.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cl_item = null;
    target.view_comment = null;
  }
}
