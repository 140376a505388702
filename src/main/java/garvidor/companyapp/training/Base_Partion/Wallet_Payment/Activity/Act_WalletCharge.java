/*
 * Runs the wallet top-up screen. It shows the stored balance and minimum, checks an entered or
 * preset amount against minimum and maximum limits read from ClsSharedPreference, and asks
 * WalletPresenter to start a charge. On success it opens the returned payment address in a browser
 * and closes. Alongside, it loads the wallet history page by page through the same presenter, and
 * the presenter's callbacks (showwaitList, RessponseListHistoryWallet, OnFailureList and the rest)
 * decide which of the loading, retry, no-network and content views is visible. onCreate must bind
 * views, inject apiInterface and build the presenter before createAdapter and initialList run.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter.Adapter_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_WalletCharge extends AppCompatActivity implements WalletView, UnauthorizedView {
    /**
     * Created in onCreate only after injection, because it is given apiInterface; every network
     * call on this screen goes through it.
     */
    private WalletPresenter walletPresenter;
    private Number_Formater_Aln number_aln;
    /**
     * This same activity, kept for toasts, the adapter and intents.
     */
    private Context contInst;
    private String price;
    /**
     * Set in getData when a charge request goes out and cleared in removeWait. While it is set,
     * tv_submit only shows a wait message, so repeated taps do not send a second charge.
     */
    private boolean isPaying;
    @Inject
    public RetrofitApiInterface apiInterface;
    @BindView(R.id.tvValueBag)
    public TextView tvValueBag;
    @BindView(R.id.edt_price)
    public EditText edt_price;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_min_wallet)
    public TextView tv_min_wallet;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.sv_main)
    public NestedScrollView sv_main;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.AVLLoading)
    public AVLoadingIndicatorView AVLLoading;
    private ClsSharedPreference clsSharedPreference;
    private Adapter_History_Wallet adapter_history_wallet;
    /**
     * Is 1 while the first page loads and is raised by every scroll-triggered onLoadMore.
     * showwaitList uses it to pick the full-screen or bottom loader, and
     * RessponseListHistoryWallet uses it to decide whether to replace the list.
     */
    private int current_paging;
    /**
     * mHaveMoreDataToLoad holds whether the last history response returned a full page; onLoadMore
     * asks for another page only while it is true.
     */
    private boolean mHaveMoreDataToLoad = false, first_loading = true;
    /**
     * Collects every loaded history row; the adapter is handed this same list on each response.
     */
    private ArrayList<Obj_History_Wallet> listinfo;
    private LinearLayoutManager mLayoutManager;


    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @OnClick(R.id.cvWallet100)
    public void cvWallet100() {
        // The preset cards only fill the field and then go through tv_submit, so the same range
        // checks and the isPaying guard apply.
        edt_price.setText("100000");
        tv_submit();
    }

    @OnClick(R.id.cvWallet200)
    public void cvWallet200() {
        edt_price.setText("200000");
        tv_submit();
    }

    @OnClick(R.id.cvWallet500)
    public void cvWallet500() {
        edt_price.setText("500000");
        tv_submit();
    }


    // <editor-fold defaultstate="collapsed" desc="Load List Info">
    private void initialList() {
        // A fresh list replaces any earlier rows, so a retry starts again from page 1 with nothing
        // shown.
        listinfo = new ArrayList<>();
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_history_wallet.notifyDataSetChanged();
            }

            // The first page is always requested directly as page 1; later pages come only from
            // the scroll listener.
            walletPresenter.GetListHistoryWallet(
                    clsSharedPreference.get_api_token(),
                    clsSharedPreference.get_uuid(), 1, 0);

            // onLoadMore sends the listener's own page counter. current_paging only moves the
            // loader choice in showwaitList off the full-screen view, and it advances even when no
            // request is sent. One listener per load: each earlier one would ask for the page again.
            rv_list.clearOnScrollListeners();
            rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        walletPresenter.GetListHistoryWallet(
                                clsSharedPreference.get_api_token(),
                                clsSharedPreference.get_uuid(), current_page, 0);
                    }
                }
            });

        } else {
            // Without a connection nothing is requested; the no-network view leads to
            // tvAll_tryconnection, which runs this method again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    @SuppressLint("WrongConstant")
    private void createAdapter() {
        // The adapter is built here but attached to the RecyclerView only when the first page
        // arrives.
        adapter_history_wallet = new Adapter_History_Wallet(contInst);
        listinfo = new ArrayList<>();
        // The layout manager must exist before initialList, which hands it to the scroll listener.
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(mLayoutManager);
    }

    // </editor-fold>
    @Override
    public void showwaitList() {
        // Both branches hide the content; RemoveWaitList shows it again.
        sv_main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 gets the full-screen loader, and later pages get the small one at the bottom.
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlLoading.setVisibility(View.GONE);
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void RemoveWaitList() {
        sv_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initialList();
    }

    @Override
    public void RessponseListHistoryWallet(Ser_History_Wallet ser_history_wallet) {
        // Worked example with a page size of 10. Page 1 returns 10 rows, so the list is replaced
        // (current_paging is 1), the adapter is set and the flag turns true. A scroll asks for
        // page 2, which returns 4 rows. The flag is still true from page 1, so the rows are
        // appended and notifyDataSetChanged runs; then the flag turns false and further scrolls
        // send nothing.
        if ((current_paging == 1 || !mHaveMoreDataToLoad) && !listinfo.isEmpty())
            listinfo.clear();

        listinfo.addAll(ser_history_wallet.getData());
        adapter_history_wallet.setData(listinfo);

        if (listinfo.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);

        // The flag still holds the previous response's value here, so the adapter is attached on
        // the first page and only refreshed on later ones.
        if (!mHaveMoreDataToLoad)
            rv_list.setAdapter(adapter_history_wallet);
        else
            adapter_history_wallet.notifyDataSetChanged();

        // A full page means more may follow; a shorter page stops paging until initialList runs
        // again.
        if (ser_history_wallet.getData().size() == ser_history_wallet.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void OnFailureList(String msg) {
        // Both list failure paths leave the retry view showing, and a click on it runs initialList
        // again.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailureList(Ser_History_Wallet ser_history_wallet) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        if (!isPaying) {
            price = edt_price.getText().toString();
            // An empty field is rejected before any parsing.
            if (price.length() == 0) {
                Toast.makeText(contInst, "لطفا مبلغ را وارد کنید.", Toast.LENGTH_SHORT).show();
            } else {
                // The amount must lie within both stored limits, inclusive at each end; the
                // minimum is compared as an integer and the maximum as a float. Example: with
                // limits 10000 and 500000, 200000 goes on to getData, while 5000 falls to the
                // message branch.
                if (Integer.parseInt(price) >= Integer.valueOf(clsSharedPreference.getwalletmin())
                        && Integer.parseInt(price) <= Float.valueOf(clsSharedPreference.getwalletMax())) {
                    getData(price);
                } else {
                    String str = "";
                    // This branch is reached only with an amount out of range. An amount below the
                    // minimum gets the message with the formatted minimum, and any other gets the
                    // one with the formatted maximum.
                    if (Integer.parseInt(price) <= Integer.valueOf(clsSharedPreference.getwalletmin())) {
                        str = "\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u0627\u0641\u0632\u0627\u064a\u0634 \u0634\u0627\u0631\u0698 " + number_aln.GetMoneyFormat(clsSharedPreference.getwalletmin()) + " تومان می باشد";
                    } else {
                        str = "\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0628\u0644\u063a \u0627\u0641\u0632\u0627\u064a\u0634 \u0634\u0627\u0631\u0698 " + number_aln.GetMoneyFormat(clsSharedPreference.getwalletMax()) + " تومان می باشد";
                    }
                    Toast.makeText(contInst, str, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(contInst, "لطفا منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    public void getData(String price) {
        // isPaying is set only when the request is actually sent, so a missing connection leaves
        // the button usable.
        if (Global.NetworkConnection()) {
            isPaying = true;
            walletPresenter.Charge(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), "", "", 2, price, "", 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Response(Ser_Submit_Payment ser_submit_payment) {
        // On success the returned address is made absolute before it is opened; on failure only
        // the server's message, if there is one, is shown.
        if (ser_submit_payment.isStatus()) {
            String strUrl = ser_submit_payment.getUrl();
            if (!strUrl.startsWith("www.") && !strUrl.startsWith("http://") && !strUrl.startsWith("https://"))
                strUrl = "www." + strUrl;
            if (!strUrl.startsWith("http://") && !strUrl.startsWith("https://"))
                strUrl = "https://" + strUrl;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(strUrl));
            startActivity(i);
            // The activity closes after handing off to the browser, so it is no longer on the back
            // stack.
            finish();
        } else {
            if (ser_submit_payment.getMessage() != null)
            Toast.makeText(contInst, "" + ser_submit_payment.getMessage()
                    , Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Submit_Payment loginSer) {
        Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        AVLLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        // This is the only place isPaying is cleared, which lets tv_submit send again.
        isPaying = false;
        AVLLoading.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound right after the layout is set and before any of them is touched.
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        contInst = this;
        clsSharedPreference = new ClsSharedPreference(contInst);
        number_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_walletcharge(this);
        walletPresenter = new WalletPresenter(apiInterface, this, this);
        // The balance and minimum come from stored preferences, so they show whatever values were
        // saved before this screen opened.
        tvValueBag.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(clsSharedPreference.getwallet())) + " تومان  ");
        tv_min_wallet.setText("حداقل مبلغ افزایش شارژ " + number_aln.GetMoneyFormat(clsSharedPreference.getwalletmin()) + " تومان می باشد");
        tv_title.setText(R.string.wallet_charge);
        // createAdapter must run before initialList, since the scroll listener needs
        // mLayoutManager and the responses need the adapter.
        createAdapter();
        initialList();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context makes layout inflation pass through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onFailure_logout(String msg) {
        // Unlike the two callbacks below, this one goes to Splash without calling logoutUser
        // first.
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Splash becomes
        // the only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        // The saved session is cleared first, so Splash starts logged out.
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {
        // The logout request is sent and the screen moves to Splash straight away, without waiting
        // for the presenter's logout callbacks.
        walletPresenter.Logout(clsSharedPreference.get_uuid(),
                clsSharedPreference.get_api_token(),
                Global.getAndroidId(), Global.getMacAddr(), 0);
        Intent it = new Intent(this, Splash.class);
        it.setFlags(Intent.FLAG_FROM_BACKGROUND
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(it);
        this.finish();
    }


}
