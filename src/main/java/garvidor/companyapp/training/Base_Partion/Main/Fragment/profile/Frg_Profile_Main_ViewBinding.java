/*
 * Connects Frg_Profile_Main's @BindView fields and @OnClick methods to views in an inflated
 * layout. The constructor finds each id in source and throws if a required view is missing or has
 * the wrong type. It assigns the fragment fields and installs click listeners that call the
 * matching fragment method. Clicked views are also kept here so unbind can detach their listeners;
 * unbind then nulls the fragment fields and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Main.Fragment.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Frg_Profile_Main_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private Frg_Profile_Main target;

  /**
   * Clicked views are held here, not read back from target, because ivEdit and ivLogout have no
   * field on the fragment and unbind nulls the ones that do.
   */
  private View viewCvLogin;

  private View viewCvAddWallet;

  private View viewCvTransaction;

  private View viewIvEdit;

  private View viewIvLogout;

  @UiThread
  public Frg_Profile_Main_ViewBinding(final Frg_Profile_Main target, View source) {
    this.target = target;

    View view;
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tvWallet, "field 'tvWallet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvLogin, "field 'cvLogin' and method 'cvLogin'");
    target.cvLogin = view;
    viewCvLogin = view;
    // The debouncing listener drops repeat clicks until the main thread runs its next posted task,
    // so a double tap does not start an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cvLogin();
      }
    });
    target.llController = Utils.findRequiredView(source, R.id.llController, "field 'llController'");
    view = Utils.findRequiredView(source, R.id.cvAddWallet, "field 'cvAddWallet' and method 'cvAddWallet'");
    target.cvAddWallet = view;
    viewCvAddWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cvAddWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvTransaction, "field 'cvTransaction' and method 'cvTransaction'");
    target.cvTransaction = view;
    viewCvTransaction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cvTransaction();
      }
    });
    target.rlNoWifi = Utils.findRequiredView(source, R.id.rlNoWifi, "field 'rlNoWifi'");
    target.rlRetry = Utils.findRequiredView(source, R.id.rlRetry, "field 'rlRetry'");
    target.rlLoading = Utils.findRequiredView(source, R.id.rlLoading, "field 'rlLoading'");
    // Looked up only to attach the listener; the fragment stores no reference to this view.
    view = Utils.findRequiredView(source, R.id.ivEdit, "method 'ivEdit'");
    viewIvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLogout, "method 'ivLogout'");
    viewIvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivLogout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Profile_Main target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvWallet = null;
    target.cvLogin = null;
    target.llController = null;
    target.cvAddWallet = null;
    target.cvTransaction = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous click
    // classes.
    viewCvLogin.setOnClickListener(null);
    viewCvLogin = null;
    viewCvAddWallet.setOnClickListener(null);
    viewCvAddWallet = null;
    viewCvTransaction.setOnClickListener(null);
    viewCvTransaction = null;
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewIvLogout.setOnClickListener(null);
    viewIvLogout = null;
  }
}
