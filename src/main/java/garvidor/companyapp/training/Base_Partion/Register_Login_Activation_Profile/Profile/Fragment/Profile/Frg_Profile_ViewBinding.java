/*
 * Connects the views of Frg_Profile to its layout. The constructor finds each required view by id
 * and sets the fragment's fields. It attaches debouncing click listeners that send avatar taps to
 * pickAvatar, save taps to save, and both retry buttons to getInfo. unbind reverses this and may
 * run only once.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * ButterKnife binding of Frg_Profile: its views from frg_profile, the avatar and save clicks and
 * both retry buttons.
 */
public class Frg_Profile_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to refuse a second call.
   */
  private Frg_Profile target;

  /**
   * Kept only so unbind can remove the listener from the same view.
   */
  private View viewIvUser;

  private View viewTvSave;

  private View viewTvAll_tryconnection;

  private View viewTvRetry;

  /**
   * Runs on the UI thread after frg_profile is inflated. A missing id or a wrong view type throws
   * here, naming the field or method.
   */
  @UiThread
  public Frg_Profile_ViewBinding(final Frg_Profile target, View source) {
    this.target = target;

    View view;
    // Found once and used twice: cast into the ivUser field and given the click that opens the
    // gallery.
    view = Utils.findRequiredView(source, R.id.ivUser, "field 'ivUser' and method 'pickAvatar'");
    target.ivUser = Utils.castView(view, R.id.ivUser, "field 'ivUser'", ImageView.class);
    viewIvUser = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a
    // double tap opens one gallery.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickAvatar();
      }
    });
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_family = Utils.findRequiredViewAsType(source, R.id.edt_family, "field 'edt_family'", EditText.class);
    target.rg_gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // Save is bound as a method only; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // Both retry buttons call getInfo, so the no-network panel and the retry panel reload the
    // profile the same way.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'getInfo'");
    viewTvAll_tryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'getInfo'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Profile target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so they can be freed after the fragment's view
    // is destroyed.
    target.ivUser = null;
    target.edt_name = null;
    target.edt_family = null;
    target.rg_gender = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;

    // Clearing each listener also releases the anonymous class, which holds the fragment as
    // target.
    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvAll_tryconnection.setOnClickListener(null);
    viewTvAll_tryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
