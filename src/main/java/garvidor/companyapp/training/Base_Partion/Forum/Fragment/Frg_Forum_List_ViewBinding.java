/*
 * Fills a list page's five views from the page layout and keeps the two retry buttons so that
 * unbind can remove their click listeners. The constructor runs when the fragment calls
 * ButterKnife.bind in onCreateView. unbind clears the fields and listeners, and a second call
 * throws.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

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
 * Binds a list page's views and wires both retry buttons to tvAll_tryconnection(). Frg_List_All_Train
 * has no binding of its own and is bound by this one.
 */
public class Frg_Forum_List_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat unbind is caught.
   */
  private Frg_Forum_List target;

  /**
   * Held only so unbind can detach this button's listener.
   */
  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Frg_Forum_List_ViewBinding(final Frg_Forum_List target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // The description names the method rather than a field because this view is looked up only for
    // its click listener; a missing view throws with that text.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    // DebouncingOnClickListener ignores a click that follows another before the main loop runs
    // again, so a quick double tap calls tvAll_tryconnection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // The second button calls the same method, so the offline panel and the retry panel both
    // restart at page 1.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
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
    Frg_Forum_List target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the fragment's list, adapter and paging state are left as
    // they are.
    target.rvList = null;
    target.tvNoitem = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call back
    // into the fragment.
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
