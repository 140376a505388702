/*
 * Connects the training-single screen's view fields to views found under a root view, and routes
 * eight clickable views to handler methods on that screen through debouncing click listeners. The
 * constructor fills the fields and keeps a reference to each clickable view, so that unbind can
 * later remove every listener. Both steps run on the UI thread. unbind clears the screen's fields,
 * drops the listeners and forgets the target, and a second call throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.R;

/**
 * Holds the bound screen until unbind; a null target marks this binding as already cleared.
 */
public class Act_Training_Single_ViewBinding implements Unbinder {
  private Act_Training_Single target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners; the screen itself has
   * no field for some of them.
   */
  private View tvCommentView;

  private View tvTrainView;

  private View tvInfoView;

  private View tryConnectionView;

  private View retryView;

  private View backView;

  private View paymentView;

  private View addConversationView;

  @UiThread
  public Act_Training_Single_ViewBinding(Act_Training_Single target) {
    // Uses the window's decor view as the search root, so the screen's content view must already
    // be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Training_Single_ViewBinding(final Act_Training_Single target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each found view is copied into its own field before the
    // variable is overwritten.
    View view;
    // Each required lookup throws if the id is absent under source or the view has the wrong type,
    // and the quoted text names the field in that error.
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", NonSwipeableViewPager.class);
    target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
    // These containers and dividers are stored as plain View, with no type check.
    target.llComment = Utils.findRequiredView(source, R.id.llComment, "field 'llComment'");
    target.vComment = Utils.findRequiredView(source, R.id.vComment, "field 'vComment'");
    // The comment tab is both a field and a click target, so it is found once, then cast to
    // TextView, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'tvComment'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, so
    // fast double taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvComment(p0);
      }
    });
    target.llTrain = Utils.findRequiredView(source, R.id.llTrain, "field 'llTrain'");
    target.vTrain = Utils.findRequiredView(source, R.id.vTrain, "field 'vTrain'");
    view = Utils.findRequiredView(source, R.id.tvTrain, "field 'tvTrain' and method 'tvTrain'");
    target.tvTrain = Utils.castView(view, R.id.tvTrain, "field 'tvTrain'", TextView.class);
    tvTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTrain(p0);
      }
    });
    target.llInfo = Utils.findRequiredView(source, R.id.llInfo, "field 'llInfo'");
    target.vInfo = Utils.findRequiredView(source, R.id.vInfo, "field 'vInfo'");
    view = Utils.findRequiredView(source, R.id.tvInfo, "field 'tvInfo' and method 'tvInfo'");
    target.tvInfo = Utils.castView(view, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvInfo(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.llPayment, "field 'llPayment'", LinearLayout.class);
    // The try-connection and retry views call the same no-argument handler, so the no-connection
    // screen and the retry screen share one reload path.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The back button and the two buttons below it are not stored on the screen; they get a
    // listener only.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment, "method 'tv_payment'");
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_payment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    addConversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local variable and nulls the field first, so any later call reaches
    // the throw instead of nulling twice.
    Act_Training_Single target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the screen no longer holds references to its views.
    target.toolbar_layout = null;
    target.tv_title = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rlNoWifi = null;
    target.indicator = null;
    target.pager = null;
    target.cl_add_conversation = null;
    target.llComment = null;
    target.vComment = null;
    target.tvComment = null;
    target.llTrain = null;
    target.vTrain = null;
    target.tvTrain = null;
    target.llInfo = null;
    target.vInfo = null;
    target.tvInfo = null;
    target.tv_price = null;
    target.tv_discount_price = null;
    target.llPayment = null;

    // Removes each listener because every anonymous listener captures the screen; the stored views
    // are then dropped as well.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvTrainView.setOnClickListener(null);
    tvTrainView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    addConversationView.setOnClickListener(null);
    addConversationView = null;
  }
}
