/*
 * Connects an Adapter_Story.ItemViewHolder to its row views: the constructor finds four views by
 * id inside the given source view and stores them in the holder's public fields, and unbind later
 * sets those fields back to null.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Story$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Story.ItemViewHolder target;

  @UiThread
  public Adapter_Story$ItemViewHolder_ViewBinding(Adapter_Story.ItemViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws instead of returning null if the id is absent from the layout or
    // the view is of another class.
    target.iv_imge = Utils.findRequiredViewAsType(source, R.id.iv_imge, "field 'iv_imge'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.clContent = Utils.findRequiredView(source, R.id.clContent, "field 'clContent'");
    target.clOne = Utils.findRequiredViewAsType(source, R.id.clOne, "field 'clOne'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Story.ItemViewHolder target = this.target;
    // The target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_imge = null;
    target.root = null;
    target.clContent = null;
    target.clOne = null;
  }
}
