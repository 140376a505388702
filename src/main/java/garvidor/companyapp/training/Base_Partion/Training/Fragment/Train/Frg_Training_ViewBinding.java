/*
 * Wires Frg_Training to its layout: the constructor looks each view up in source by id, stores it
 * in the target's field, and for clickable views adds a debounced listener that calls a target
 * method. Views with listeners are also kept in this binder's own fields, since some of them have
 * no target field and unbind needs them to detach the listeners. The constructor runs once per
 * layout, and unbind at most once afterwards.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import CustomView.TextImageView;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

/**
 * Connects the views of frg_train to Frg_Training's fields and click methods, and unbind undoes
 * both. Each lookup throws if its id is missing or the view has another type.
 */
public class Frg_Training_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; null is what marks the binding as cleared.
   */
  private Frg_Training target;

  /**
   * The seven clickable views, held only so unbind can remove their listeners;
   * viewTvAllTryconnection, viewTvallRetry and viewRlintroduce are the only references to their
   * views, as the target has no field for them.
   */
  private View viewIvFav;

  private View viewIvReminder;

  private View viewRlUserResult;

  private View viewTvQuizs;

  private View viewTvAllTryconnection;

  private View viewTvallRetry;

  private View viewRlintroduce;

  @UiThread
  public Frg_Training_ViewBinding(final Frg_Training target, View source) {
    this.target = target;

    View view;
    // rvList and rv_list are bound crosswise, as the fields are named: rvList holds the courses and
    // rv_list the tags.
    target.rv_list_course = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list_course'", RecyclerView.class);
    // The view is fetched untyped first because the listener needs it as a View while the target
    // field needs it cast to ImageView; the message string names both uses for the error.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
    target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    viewIvFav = view;
    // The listener captures target, so it calls the fragment bound here; the debouncing drops a
    // repeat click that comes before ButterKnife re-enables clicks, so a fast double tap calls
    // iv_fav once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reminder, "field 'iv_reminder' and method 'iv_reminder'");
    target.iv_reminder = Utils.castView(view, R.id.iv_reminder, "field 'iv_reminder'", ImageView.class);
    viewIvReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_reminder();
      }
    });
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    // The id tvNoitem lands in the field tvNotItem; ids and field names also differ for
    // tvexpandview and llbutton_toggle below.
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    target.tv_user_access_count = Utils.findRequiredViewAsType(source, R.id.tv_user_access_count, "field 'tv_user_access_count'", TextView.class);
    // view_middle, vInfo_layout, rlQuizs, rlUserResult and rl_add are plain View fields, so these
    // lookups need no type.
    target.view_middle = Utils.findRequiredView(source, R.id.view_middle, "field 'view_middle'");
    target.vInfo_layout = Utils.findRequiredView(source, R.id.vInfo_layout, "field 'vInfo_layout'");
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.rlQuizs = Utils.findRequiredView(source, R.id.rlQuizs, "field 'rlQuizs'");
    // rlUserResult is both a field and a click target; its click goes to tv_userResult, not to a
    // method named after it.
    view = Utils.findRequiredView(source, R.id.rlUserResult, "field 'rlUserResult' and method 'tv_userResult'");
    target.rlUserResult = view;
    viewRlUserResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_userResult();
      }
    });
    target.rl_add = Utils.findRequiredView(source, R.id.rl_add, "field 'rl_add'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvCountCourse = Utils.findRequiredViewAsType(source, R.id.tvCountCourse, "field 'tvCountCourse'", TextView.class);
    target.tvCountFiles = Utils.findRequiredViewAsType(source, R.id.tvCountFiles, "field 'tvCountFiles'", TextView.class);
    target.tvHourseTraining = Utils.findRequiredViewAsType(source, R.id.tvHourseTraining, "field 'tvHourseTraining'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tvQuizs, like iv_fav and iv_reminder, is cast after the lookup because the same view also
    // gets a listener.
    view = Utils.findRequiredView(source, R.id.tvQuizs, "field 'tvQuizs' and method 'tvQuizs'");
    target.tvQuizs = Utils.castView(view, R.id.tvQuizs, "field 'tvQuizs'", TextView.class);
    viewTvQuizs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvQuizs();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    // The two retry controls and the introduce button are click targets only.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // A second id routed to the same method, so either control starts the same retry.
    view = Utils.findRequiredView(source, R.id.tvall_retry, "method 'clicktvAll_tryconnection'");
    viewTvallRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The click handler's name does not match the id; go by this line when tracing what
    // rlintroduce does.
    view = Utils.findRequiredView(source, R.id.rlintroduce, "method 'tv_add'");
    viewRlintroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
  }

  /**
   * A second call throws IllegalStateException. The fields are nulled and every click listener is
   * removed. Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the target's fields are.
    Frg_Training target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind hits the check above.
    this.target = null;

    // Nulls each of the 32 fields the constructor set, so the fragment drops its view references
    // after unbind.
    target.rv_list_course = null;
    target.iv_fav = null;
    target.iv_reminder = null;
    target.pv_loadingbt = null;
    target.llMain = null;
    target.llLoading = null;
    target.tvNotItem = null;
    target.pb_fav = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rl_fav = null;
    target.tv_user_access_count = null;
    target.view_middle = null;
    target.vInfo_layout = null;
    target.tvbutton_toggle = null;
    target.webView = null;
    target.button_toggle = null;
    target.progressbar = null;
    target.rlQuizs = null;
    target.rlUserResult = null;
    target.rl_add = null;
    target.tvCategory = null;
    target.ll_desc = null;
    target.rlLoading = null;
    target.tvCountCourse = null;
    target.tvCountFiles = null;
    target.tvHourseTraining = null;
    target.tv_title = null;
    target.tvQuizs = null;
    target.rvList = null;
    target.tv_present = null;
    target.ll_present = null;

    // Each anonymous listener captures target, so detaching it stops views that outlive the
    // binding from reaching the fragment; the binder's own references are then dropped too. These
    // fields are never null here because the constructor sets all seven or throws.
    viewIvFav.setOnClickListener(null);
    viewIvFav = null;
    viewIvReminder.setOnClickListener(null);
    viewIvReminder = null;
    viewRlUserResult.setOnClickListener(null);
    viewRlUserResult = null;
    viewTvQuizs.setOnClickListener(null);
    viewTvQuizs = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvallRetry.setOnClickListener(null);
    viewTvallRetry = null;
    viewRlintroduce.setOnClickListener(null);
    viewRlintroduce = null;
  }
}
