/*
 * Connects an Act_Story screen to its layout. The two-argument constructor looks up every required
 * view by id inside a root view and stores it in the activity's fields. It also attaches click
 * listeners that forward taps to the activity's handler methods. The six clickable views are kept
 * in this object's own fields so unbind can detach their listeners later. unbind reverses this
 * work and may run only once per binding, so the activity's fields hold views only between
 * construction and unbind.
 */
package garvidor.companyapp.training.Base_Partion.Story.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * Holds the activity being bound plus one reference per clickable view; target turning null is
 * what marks the binding as cleared.
 */
public class Act_Story_ViewBinding implements Unbinder {
  private Act_Story target;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  private View viewRlPoint;

  private View viewIvStory;

  private View viewRlPrev;

  private View viewRlNext;

  @UiThread
  public Act_Story_ViewBinding(Act_Story target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Story_ViewBinding(final Act_Story target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has a different
    // type, and the quoted text names the field in that error. A layout change therefore shows up
    // here at bind time rather than later as a null field.
    target.pbShow = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'pbShow'", ProgressBar.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoplay'", VideoView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.ll_load_video, "field 'll_load_video'", LinearLayout.class);
    target.rl_prev_show = Utils.findRequiredViewAsType(source, R.id.rl_prev_show, "field 'rl_prev_show'", RelativeLayout.class);
    target.rl_next_show = Utils.findRequiredViewAsType(source, R.id.rl_next_show, "field 'rl_next_show'", RelativeLayout.class);
    target.rl_clickvideo = Utils.findRequiredViewAsType(source, R.id.rl_clickvideo, "field 'rl_clickvideo'", RelativeLayout.class);
    // These three are stored as plain View, so only View methods such as visibility changes can be
    // used on them without a cast.
    target.rlLoading = Utils.findRequiredView(source, R.id.rlLoading, "field 'rlLoading'");
    target.rlNoWifi = Utils.findRequiredView(source, R.id.rlNoWifi, "field 'rlNoWifi'");
    target.rlRetry = Utils.findRequiredView(source, R.id.rlRetry, "field 'rlRetry'");
    // This view and tvRetry below both call clicktvAll_tryconnection, so the connection screen and
    // the retry screen share one reconnect handler.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    // The debouncing listener drops a tap that arrives while an earlier tap from any such listener
    // is still being handled, so a quick double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    // Point, settings, previous and next each map to their own handler; each view is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_point, "method 'rl_point'");
    viewRlPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_point();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_story, "method 'ic_setting_story'");
    viewIvStory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ic_setting_story();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_prev, "method 'rl_prev'");
    viewRlPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_prev();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_next, "method 'rl_next'");
    viewRlNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling it makes a second unbind call fail with
    // IllegalStateException instead of clearing twice.
    Act_Story target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbShow = null;
    target.rl_video = null;
    target.videoplay = null;
    target.tvTime = null;
    target.iv_image = null;
    target.ll_load_video = null;
    target.rl_prev_show = null;
    target.rl_next_show = null;
    target.rl_clickvideo = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;

    // Removing the anonymous listeners, which reference the activity, stops the views from keeping
    // the activity reachable.
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewRlPoint.setOnClickListener(null);
    viewRlPoint = null;
    viewIvStory.setOnClickListener(null);
    viewIvStory = null;
    viewRlPrev.setOnClickListener(null);
    viewRlPrev = null;
    viewRlNext.setOnClickListener(null);
    viewRlNext = null;
  }
}
