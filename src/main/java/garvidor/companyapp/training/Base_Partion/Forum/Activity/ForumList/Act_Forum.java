/*
 * Fetches a list of categories and shows one tab and one fragment page per category in a
 * right-to-left pager. onCreate binds the views, runs inject, sets the title and calls getTabs.
 * getTabs checks the network, shows the loader and subscribes to getCategories, and onCategories
 * builds and reverses the pages, picks the first page shown and attaches the tab strip. Subclasses
 * change what is fetched and shown only through the protected hooks at the end, which are called
 * in that fixed order.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_List;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The forum: a tab and a page of messages per forum category. Act_List_All_Train shows training
 * categories the same way, and Act_List_All_Shop one page without tabs, through the hooks at the
 * end.
 */
public class Act_Forum extends AppCompatActivity {
    /**
     * Filled by inject(); null before it runs.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    /**
     * Holds every request, so onDestroy can cancel any that are still running.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_list);
        ButterKnife.bind(this);
        // Must run before getTabs, because the default getCategories calls retrofitApi, which is
        // null until injected.
        inject();
        tv_title.setText(getTitleRes());
        getTabs();
    }

    /**
     * Loads the categories and makes their pages.
     */
    public void getTabs() {
        // Offline: only the no-network view shows and nothing is requested; its retry button calls
        // getTabs again.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        // Hides any error view left from an earlier attempt, so a retry starts with only the
        // loader showing.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        disposable.add(getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCategories, e -> {
                    // A failed request, such as a timeout, ends on the retry view.
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                }));
    }

    /**
     * Pages run right to left: the server's first category is the last page, and the page shown
     * first is the one getFirstPage picks.
     */
    private void onCategories(Response<List<Obj_Category>> response) {
        rlLoading.setVisibility(View.GONE);
        // Any code other than 200 ends on the retry view, with no pages built.
        if (response.code() != 200) {
            rlRetry.setVisibility(View.VISIBLE);
            return;
        }
        List<Obj_Category> categories = response.body();
        List<ForumViewPagerModel> pages = new ArrayList<>();
        for (Obj_Category category : categories)
            pages.add(new ForumViewPagerModel(newPage(category.getUuid()), category.getTitle()));
        // For server categories A, B, C the pages become C, B, A, so A sits at the right end of a
        // right-to-left pager.
        Collections.reverse(pages);
        viewPager.setAdapter(new ViewPager_Forum(getSupportFragmentManager(), pages));
        // The index is mirrored because of the reverse: with 3 pages and getFirstPage 0, the item
        // is 3 - 1 - 0 = 2, which holds A. Passing false jumps there without a scroll animation.
        viewPager.setCurrentItem(pages.size() - 1 - getFirstPage(categories), false);
        // Runs after the pager has its adapter, so the tab adapter is built against pages that
        // already exist.
        recyclerTabLayout.setUpWithAdapter(newTabs(viewPager));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        getTabs();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests, so no callback touches views after the screen is gone.
        disposable.dispose();
        super.onDestroy();
    }

    //****** HOOKS ******//

    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_forum(this);
    }

    protected int getTitleRes() {
        return R.string.forum_title;
    }

    protected Observable<Response<List<Obj_Category>>> getCategories() {
        return retrofitApi.Get_Forum_Categories(4);
    }

    protected Fragment newPage(String category_uuid) {
        return Frg_Forum_List.newInstance(category_uuid);
    }

    protected RecyclerTabLayout.Adapter<?> newTabs(ViewPager viewPager) {
        return new Adapter_ForumTab(this, viewPager);
    }

    /**
     * The index, in the server's order, of the category shown first.
     */
    protected int getFirstPage(List<Obj_Category> categories) {
        // 0 shows the server's first category.
        return 0;
    }
}
