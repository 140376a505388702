/*
 * Connects Act_WalletCharge to its layout. The constructor looks up each view by id into the
 * activity's public fields and attaches click listeners that call the matching activity methods;
 * unbind undoes both. The view fields kept here hold each clickable view so unbind can remove its
 * listener later. Binding has to follow setContentView, which is the order Act_WalletCharge uses
 * when it calls ButterKnife.bind.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Act_WalletCharge_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then finds it null and throws.
     */
    private Act_WalletCharge target;

    private View view7f0a071d;
    private View view7f0a0186;
    private View view7f0a0185;
    private View view7f0a0184;
    private View view7f0a02a8;
    private View view7f0a05e3;
    private View view7f0a0639;

    @UiThread
    public Act_WalletCharge_ViewBinding(Act_WalletCharge target) {
        // Uses the window's decor view as the root, so any view anywhere in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_WalletCharge_ViewBinding(final Act_WalletCharge target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception carrying the given description if the id is
        // absent or the view has the wrong type.
        target.tvValueBag = Utils.findRequiredViewAsType(source, R.id.tvValueBag, "field 'tvValueBag'", TextView.class);
        target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
        // tv_submit is both a field and a click target, so it is looked up once and used for both.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view7f0a071d = view;
        // DebouncingOnClickListener ignores further clicks on bound views until the main thread
        // has run once more after a click, which limits double taps on submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_submit();
            }
        });
        target.AVLLoading = Utils.findRequiredViewAsType(source, R.id.AVLLoading, "field 'AVLLoading'", AVLoadingIndicatorView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_min_wallet = Utils.findRequiredViewAsType(source, R.id.tv_min_wallet, "field 'tv_min_wallet'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.sv_main = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'sv_main'", NestedScrollView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        // The three preset cards have no fields; only their views are kept, for removing the
        // listeners.
        view = Utils.findRequiredView(source, R.id.cvWallet500, "method 'cvWallet500'");
        view7f0a0186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cvWallet500();
            }
        });
        view = Utils.findRequiredView(source, R.id.cvWallet200, "method 'cvWallet200'");
        view7f0a0185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cvWallet200();
            }
        });
        view = Utils.findRequiredView(source, R.id.cvWallet100, "method 'cvWallet100'");
        view7f0a0184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cvWallet100();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        view7f0a02a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        view7f0a05e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection(p0);
            }
        });
        // The retry view and tvAll_tryconnection both call the same method, which reloads the
        // history list.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        view7f0a0639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_WalletCharge target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so any later unbind call throws instead of
        // running twice.
        this.target = null;

        // Nulling the fields drops the activity's references to the views; any use of them in the
        // activity after this would hit null.
        target.tvValueBag = null;
        target.edt_price = null;
        target.tv_submit = null;
        target.AVLLoading = null;
        target.tv_title = null;
        target.tv_min_wallet = null;
        target.rv_list = null;
        target.rlNoWifi = null;
        target.sv_main = null;
        target.rlRetry = null;
        target.tvNotItem = null;
        target.rlLoading = null;
        target.pv_loadingbt = null;

        // Removing each listener drops that view's reference to the activity before the stored
        // view is released.
        view7f0a071d.setOnClickListener(null);
        view7f0a071d = null;
        view7f0a0186.setOnClickListener(null);
        view7f0a0186 = null;
        view7f0a0185.setOnClickListener(null);
        view7f0a0185 = null;
        view7f0a0184.setOnClickListener(null);
        view7f0a0184 = null;
        view7f0a02a8.setOnClickListener(null);
        view7f0a02a8 = null;
        view7f0a05e3.setOnClickListener(null);
        view7f0a05e3 = null;
        view7f0a0639.setOnClickListener(null);
        view7f0a0639 = null;
    }
}
