/*
 * Shows the user's payment history as a paged list that loads more rows as the user scrolls.
 * onCreateView injects the Retrofit interface, builds MyPaymentsPresenter and the adapter, then
 * calls InitList to request page 1 and attach an endless-scroll listener for the later pages. The
 * presenter reports back through the view callbacks: showWait and removeWait switch between the
 * full-screen loader and the small bottom progress view based on current_paging. GetPayments
 * merges each page into listInfo and sets the "loaded" flag that the host activity reads. Each
 * logout callback clears the stored session and restarts Splash as a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter.Adapter_History_Payment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_MyPayments extends Fragment implements MyPaymentsView, UnauthorizedView {

    /**
     * True when the last response filled a whole page. The scroll listener requests the next page
     * only while it is true, and GetPayments also uses it to choose between attaching the adapter
     * and refreshing it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;


    /**
     * InitList sets this to 1 and each load-more callback increases it. showWait treats 1 as a
     * first load.
     */
    private int current_paging;

    /**
     * Holds all pages loaded so far; the adapter is given this same list.
     */
    private List<Obj_History_Wallet> listInfo;

    private LinearLayoutManager linearLayoutManager;

    private ClsSharedPreference sharedPreference;

    private MyPaymentsPresenter myPaymentsPresenter;

    /**
     * Static, so every instance shares the last configs loaded; it stays unchanged when setConfigs
     * fails.
     */
    public static List<Obj_Configs> configs;
    private Context context;


    private Adapter_History_Payment adapter_history_payment;


    @BindView(R.id.rv_mypayment)
    public RecyclerView rv_mypayment;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rl_list)
    public RelativeLayout rl_list;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    @BindView(R.id.ll_title_table)
    public LinearLayout ll_title_table;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    /**
     * Filled by inject_myPayments in onCreateView; the presenter is built after the injection so
     * it receives a non-null interface.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    private void setConfigs() {

        // Any exception while reading the configs is printed and ignored, so the screen still
        // opens.
        try {
            configs = Splash.GetConfigs(context);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Must run before InitList, which reads listInfo and passes linearLayoutManager to the scroll
     * listener.
     */
    public void CreateAdapter() {

        adapter_history_payment = new Adapter_History_Payment(context);

        listInfo = new ArrayList<>();

        linearLayoutManager = new LinearLayoutManager(context);
        rv_mypayment.setLayoutManager(linearLayoutManager);
        rv_mypayment.setHasFixedSize(true);
    }

    @Override
    public void GetPayments(Ser_History_Wallet ser_history_wallet) {
        // Marks the list as loaded, so reselecting this tab in the activity does not fetch it
        // again.
        sharedPreference.set_frg_mypayment(true);

        // Page 1 replaces the list contents; later pages append to them.
        if (current_paging == 1 && !listInfo.isEmpty()) {
            listInfo.clear();
        }

        listInfo.addAll(ser_history_wallet.getData());

        adapter_history_payment.setData(listInfo);


        // When no rows arrive, the empty-list message replaces the table header.
        if (listInfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
            ll_title_table.setVisibility(View.GONE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // After a response that was not a full page the flag is false, so the adapter is attached
        // afresh; after a full page it only refreshes.
        if (!mHaveMoreDataToLoad) {
            rv_mypayment.setAdapter(adapter_history_payment);
        } else {
            adapter_history_payment.notifyDataSetChanged();
        }

        // For example, with perPage 10, a page of 10 rows allows another request and a page of 7
        // stops paging.
        if (ser_history_wallet.getData().size() == ser_history_wallet.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }


    public void InitList() {

        // Without a network connection, no request is sent and only the no-wifi panel is shown.
        if (Global.NetworkConnection()) {

            if (!listInfo.isEmpty()) {
                listInfo.clear();
            }

            // These resets come before the request so that showWait and GetPayments treat the
            // reply as page 1.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;

            myPaymentsPresenter.GetMyPayments(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);

            // current_paging advances on every load-more callback, even when no request follows.
            // One listener per load: each earlier one would ask for another page at every load-more.
            rv_mypayment.clearOnScrollListeners();
            rv_mypayment.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        myPaymentsPresenter.GetMyPayments(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }



    }


    /**
     * Both retry buttons restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvAll_tryconnection_une})
    public void tvAll_tryconnection(View view) {
        InitList();
    }

    /**
     * All three logout outcomes do the same thing: they clear the session, start Splash as a new
     * task that clears the back stack, and show a short toast.
     */
    @Override
    public void Responce_logout(Ser_Status_Change responseBody) {

        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public  void SetLogOut() {
        // The local logout and the move to Splash follow at once, without waiting for this
        // request's result.
        myPaymentsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getAndroidId(), Global.getMacAddr(), 0);

        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        ((Act_Profile_with_fragment) context).finish();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_mypayments, container, false);

        // Views must be bound before CreateAdapter and InitList touch them, and the presenter
        // needs the injected interface, so the order of these steps matters.
        ButterKnife.bind(this, view);

        context = getActivity();

        sharedPreference = new ClsSharedPreference(context);

        ((Global) getActivity().getApplication()).getGitHubComponent().inject_myPayments(Frg_MyPayments.this);

        myPaymentsPresenter = new MyPaymentsPresenter(retrofitApiInterface, this, this);


        CreateAdapter();

        setConfigs();

        InitList();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            ll_title_table.setVisibility(View.GONE);
            rl_list.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            ll_title_table.setVisibility(View.VISIBLE);
            rl_list.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        // Restores the list and header and hides every loading, no-wifi and retry panel.
        ll_title_table.setVisibility(View.VISIBLE);
        rl_list.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_History_Wallet ser_history_wallet) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
}
