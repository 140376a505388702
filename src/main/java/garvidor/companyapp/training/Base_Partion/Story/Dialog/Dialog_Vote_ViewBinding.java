/*
 * Attaches a Dialog_Vote to its layout. The constructor fills the activity's view fields from a
 * root view and wires the submit and back views to its tvSubmit and back handlers. unbind undoes
 * both, once, so the activity's view fields are usable only between these two calls.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_Vote_ViewBinding implements Unbinder {
  private Dialog_Vote target;

  private View viewTvSubmit;

  private View viewIvBack;

  @UiThread
  public Dialog_Vote_ViewBinding(Dialog_Vote target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Vote_ViewBinding(final Dialog_Vote target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvSubmit field and its click handler. castView then checks that
    // the view is a TextView and throws with the quoted description if it is not.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSubmit();
      }
    });
    target.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", RatingBar.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the submit handler, back receives the tapped view.
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Vote target = this.target;
    // Clearing target first means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.rateBar = null;
    target.AVLoading = null;
    target.edtContent = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
