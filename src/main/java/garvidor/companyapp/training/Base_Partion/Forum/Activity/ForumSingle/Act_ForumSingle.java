/*
 * Fetches a forum message and its replies in pages from Get_Forum_Single, shows the message on
 * page 1, and appends replies to listinfo, which the adapter displays. An endless scroll listener
 * asks for the next page while fewer replies are loaded than the server's total. Like and dislike
 * send a vote and redraw only the two vote counts from the answer. Network and server errors on
 * page 1 show full-screen views, and on later pages a toast through DefaultStaticMethods; a 401
 * from any call logs the user out.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import defaults.DefaultStaticMethods;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

/**
 * A forum message ("message_uuid") with its replies, a page more as the list nears its end. Like
 * and dislike (login) send the vote and show the counts the server answers.
 */
public class Act_ForumSingle extends AppCompatActivity implements DefaultStaticMethodsView {
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.category)
    public TextView category;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.sv_Main)
    public NestedScrollView sv_Main;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_title_single)
    public TextView tv_title_single;
    @BindView(R.id.tv_dec)
    public TextView tv_dec;
    @BindView(R.id.tv_count_like)
    public TextView tv_count_like;
    @BindView(R.id.tv_count_dislike)
    public TextView tv_count_dislike;
    @BindView(R.id.tv_count_reply)
    public TextView tv_count_reply;
    @BindView(R.id.tv_count_view)
    public TextView tv_count_view;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.cl_Main)
    public LinearLayout cl_Main;
    @BindView(R.id.iv_user)
    public ImageView iv_user;
    @BindView(R.id.progress_dislike)
    public AVLoadingIndicatorView progress_dislike;
    @BindView(R.id.progress_like)
    public AVLoadingIndicatorView progress_like;
    /**
     * Source of the api token, user uuid, file URL prefix and login state for every request.
     */
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;
    private Adapter_Message adapter;
    /**
     * The same list instance is handed to the adapter, so changing it and calling
     * notifyDataSetChanged updates the rows; final keeps it from being replaced.
     */
    private final List<Obj_Data> listinfo = new ArrayList<>();
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Read from the "message_uuid" extra; every request and the reply screen use it.
     */
    private String message_uuid;
    /**
     * The last page of replies shown and the server's total, which stops the paging.
     */
    private int current_page, total;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_single);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_forum_single(this);
        sharedPreference = new ClsSharedPreference(this);
        number_formater_aln = new Number_Formater_Aln();
        message_uuid = getIntent().getStringExtra("message_uuid");
        adapter = new Adapter_Message(this);
        adapter.setData(listinfo);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(manager);
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setAdapter(adapter);
        // The page number the listener passes is not used; the next page is always current_page +
        // 1.
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int page) {
                // With total 25 and 10 replies loaded, page current_page + 1 is requested; once 25
                // are loaded, scrolling asks for nothing more.
                if (listinfo.size() < total)
                    getMessage(current_page + 1);
            }
        });
        // The first load, which also fills the message header.
        getMessage(1);
    }

    /**
     * Page 1 loads the message and its first replies over the whole screen; later pages add
     * replies under the small loader.
     */
    public void getMessage(int page) {
        if (!Global.NetworkConnection()) {
            // Offline on page 1 shows the no-network view; on a later page only a toast appears,
            // and the list stays as it is.
            if (page == 1) rlNoWifi.setVisibility(View.VISIBLE);
            else onFailure(this);
            return;
        }
        // Clears views left by an earlier failure, so a retry starts clean.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        (page == 1 ? rlLoading : pv_loadingbt).setVisibility(View.VISIBLE);
        disposable.add(retrofitApi.Get_Forum_Single(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                        message_uuid, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onMessage(page, response), e -> onMessageFailed(page)));
    }

    private void onMessage(int page, Response<Ser_Products_Single> response) {
        // Both loaders are hidden whichever one was shown.
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        if (response.code() == 200) {
            Ser_Products_Single.Obj_Product data = response.body().getData();
            if (page == 1) {
                // Page 1 clears the list first, so a retry or reload never shows replies twice.
                listinfo.clear();
                showMessage(data.getParent());
            }
            listinfo.addAll(data.getList());
            // current_page advances only on success, so a failed page is requested again on the
            // next scroll.
            current_page = page;
            // total comes from the latest page's meta and is what onLoadMore compares against.
            total = data.getMeta().getTotal();
            adapter.notifyDataSetChanged();
            // With no replies after a load, the empty-list text shows instead.
            tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (response.code() == 401) {
            // An expired session on any page ends in logout and a restart at Splash.
            SetLogOut(this);
        } else if (page == 1) {
            rlRetry.setVisibility(View.VISIBLE);
        } else {
            onServerFailure(this);
        }
    }

    private void onMessageFailed(int page) {
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        if (page == 1) rlRetry.setVisibility(View.VISIBLE);
        else onFailure(this);
    }

    private void showMessage(Obj_Data message) {
        // The message block stays hidden until the first successful load.
        cl_Main.setVisibility(View.VISIBLE);
        category.setText(message.getCategory_title());
        tv_name.setText(message.getName());
        tv_date.setText(number_formater_aln.replaceEngToArb(message.getDate()));
        tv_title_single.setText(message.getTitle());
        tv_dec.setText(message.getDescription());
        tv_count_reply.setText(number_formater_aln.replaceEngToArb(String.valueOf(message.getCount_reply())));
        tv_count_view.setText(number_formater_aln.replaceEngToArb(String.valueOf(message.getCount_view())));
        showCounts(message);
        // The avatar URL is the stored file URL prefix followed by the avatar path; while it
        // loads, and if it fails, the placeholder stays.
        Glide.with(this).load(sharedPreference.get_file_url() + message.getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_user_placeholder)
                .circleCrop().dontAnimate().into(iv_user);
    }

    /**
     * Shared by the first load and by vote answers, so both show the counts the same way.
     */
    private void showCounts(Obj_Data message) {
        tv_count_like.setText(number_formater_aln.replaceEngToArb(String.valueOf(message.getCount_like())));
        tv_count_dislike.setText(number_formater_aln.replaceEngToArb(String.valueOf(message.getCount_dislike())));
    }

    //****** LIKE ******//

    /**
     * Sends a like (1) or a dislike (0). The count's view gives way to its loader until the server
     * answers with the message's new counts.
     */
    private void like(int like, TextView count, AVLoadingIndicatorView progress) {
        // A guest gets the login dialog and no request is sent.
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(this);
            return;
        }
        if (!Global.NetworkConnection()) {
            onFailure(this);
            return;
        }
        // INVISIBLE keeps the count's space, so the row does not shift while the loader shows.
        count.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.VISIBLE);
        disposable.add(retrofitApi.Like_Message(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                        message_uuid, like)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The count and loader are restored on every result, success or not.
                    count.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    // The answer carries the message under getData().getParent(), as a page does;
                    // only like and dislike are refreshed, and reply and view counts keep their
                    // loaded values.
                    if (response.code() == 200) showCounts(response.body().getData().getParent());
                    else if (response.code() == 401) SetLogOut(this);
                    else onServerFailure(this);
                }, e -> {
                    count.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    onFailure(this);
                }));
    }

    @OnClick(R.id.tv_count_like)
    public void tv_count_like() {
        like(1, tv_count_like, progress_like);
    }

    @OnClick(R.id.tv_count_dislike)
    public void tv_count_dislike() {
        like(0, tv_count_dislike, progress_dislike);
    }

    //****** CLICKS ******//

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * A reply is written on the select-type screen, as a training's conversation is; type_product
     * 2 marks a forum message there (a training sends 1).
     */
    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(this);
        } else {
            Intent Show = new Intent(this, Act_SelectType.class);
            Show.putExtra("product_uuid", message_uuid);
            // The select-type screen receives the message uuid under "product_uuid".
            Show.putExtra("type_product", 2);
            startActivity(Show);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        // Retry always restarts at page 1, which also clears and refills the list.
        getMessage(1);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending page and vote requests, so no handler runs on a destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onFailure(Context context) {
        // Each callback of DefaultStaticMethodsView hands off to the matching method in
        // DefaultStaticMethods.
        DefaultStaticMethods.onFailure(this, context);
    }

    @Override
    public void onServerFailure(Context context) {
        DefaultStaticMethods.onServerFailure(this, context);
    }

    @Override
    public void SetLogOut(Activity activity) {
        DefaultStaticMethods.setLogOut(this, activity);
    }
}
