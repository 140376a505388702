/*
 * Binds Frg_MyDiscuss's fields to the views of its layout and wires both retry buttons to
 * tvAll_tryconnection; unbind reverses both. ButterKnife.bind in onCreateView reaches it, so the
 * fields are null before that call and again after unbind.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * ButterKnife binding of Frg_MyDiscuss: its views from frg_mydiscuss, and both retry buttons.
 */
public class Frg_MyDiscuss_ViewBinding implements Unbinder {
  private Frg_MyDiscuss target;

  /**
   * The button views are kept so that unbind can remove their listeners.
   */
  private View tvAll_tryconnectionView;

  private View tvRetryView;

  @UiThread
  public Frg_MyDiscuss_ViewBinding(final Frg_MyDiscuss target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    // Bound as a plain View, with no type check.
    target.cl_add_conversation = Utils.findRequiredView(source, R.id.cl_add_conversation, "field 'cl_add_conversation'");
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAll_tryconnectionView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so a
    // double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // The second button calls the same method. The quoted text names that method in the failure
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_MyDiscuss target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tvNotItem = null;
    target.cl_add_conversation = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;

    // Removing the listeners drops their references to the fragment, which the anonymous classes
    // hold through target.
    tvAll_tryconnectionView.setOnClickListener(null);
    tvAll_tryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
