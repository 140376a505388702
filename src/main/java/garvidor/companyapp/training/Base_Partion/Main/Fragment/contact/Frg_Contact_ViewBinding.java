/*
 * Connects Frg_Contact to its inflated layout. The constructor fills the three panel fields and
 * attaches debounced click listeners that call cvContact, cvLearn and cvRaychat; a lookup throws
 * if a required id is missing. unbind releases all of these, and a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Main.Fragment.contact;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Frg_Contact_ViewBinding implements Unbinder {
  private Frg_Contact target;

  private View cvContactView;

  private View cvLearnView;

  private View cvRaychatView;

  @UiThread
  public Frg_Contact_ViewBinding(final Frg_Contact target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cvContact, "method 'cvContact'");
    cvContactView = view;
    // Each handler is called through the captured final target, so clicks reach this fragment
    // instance until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cvContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvLearn, "method 'cvLearn'");
    cvLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cvLearn();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvRaychat, "method 'cvRaychat'");
    cvRaychatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cvRaychat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Contact target = this.target;
    // Clearing target before anything else makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to views it no longer shows.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;

    cvContactView.setOnClickListener(null);
    cvContactView = null;
    cvLearnView.setOnClickListener(null);
    cvLearnView = null;
    cvRaychatView.setOnClickListener(null);
    cvRaychatView = null;
  }
}
