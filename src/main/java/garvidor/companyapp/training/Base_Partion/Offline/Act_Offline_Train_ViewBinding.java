/*
 * Attaches Act_Offline_Train's annotated fields to views in its layout and sends back-icon clicks
 * to onClickBack, then unbind reverses all of it. The one-argument constructor searches the
 * window's decor view, so it has to run after setContentView.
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

public class Act_Offline_Train_ViewBinding implements Unbinder {
    private Act_Offline_Train target;

    private View view7f0a02a8;

    @UiThread
    public Act_Offline_Train_ViewBinding(Act_Offline_Train target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Offline_Train_ViewBinding(final Act_Offline_Train target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has the wrong type, and the quoted
        // field name appears in the message.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        // Stored so unbind can detach the click listener later.
        view7f0a02a8 = view;
        // The debouncing listener ignores further clicks that arrive before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Offline_Train target = this.target;
        // target is nulled on the first call, so a second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.tvNoitem = null;
        target.tv_title = null;

        view7f0a02a8.setOnClickListener(null);
        view7f0a02a8 = null;
    }
}
