/*
 * Connects Act_Offline_Course to its layout: it finds the list, empty-text and title views by id,
 * stores them in the activity's fields and routes back-icon clicks to onClickBack. unbind reverses
 * all of this and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Offline_Course_ViewBinding implements Unbinder {
  private Act_Offline_Course target;

  private View ivBackView;

  @UiThread
  public Act_Offline_Course_ViewBinding(Act_Offline_Course target) {
    // This form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Offline_Course_ViewBinding(final Act_Offline_Course target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    // Kept only so unbind can remove the click listener.
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Offline_Course target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
