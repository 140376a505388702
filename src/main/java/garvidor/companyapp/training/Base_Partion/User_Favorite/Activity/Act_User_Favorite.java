/*
 * Shows the user's favorites as tabbed pages: an RtlViewPager holds the fragments and a
 * RecyclerTabLayout shows the tab strip, with the tab data loaded through UserFavoritePresenter.
 * onCreate first injects apiInterface, then binds the views, then builds the presenter with this
 * activity passed as its view three times, and only then calls getTabs. The presenter reports back
 * through showWait/removeWait, Response and the failure callbacks. Response reverses the received
 * list and hands it to the presenter's OnCreateOrders, while OnCreateFrags receives the page
 * models and builds the pager. The panels ll_main, rlLoading, rlNoWifi and rlRetry are alternative
 * screen states, and these callbacks switch their visibility.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import defaults.DefaultStaticMethods;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_UserFavoriteTab;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_ViewPagerUserFav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

public class Act_User_Favorite extends AppCompatActivity implements UserFavoriteView, DefaultStaticMethodsView {
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    /**
     * Created in onCreate; OnCreateFrags writes the three favorite flags through it.
     */
    public ClsSharedPreference sharedPreference;
    @Inject
    public RetrofitApiInterface apiInterface;
    private UserFavoritePresenter userFavoritePresenter;
    public Context context;

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for everything this
     * activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Both the no-connection panel and the retry panel rerun the same tab request.
     */
    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})
    public void clicktvAll_tryconnection(){
        getTabs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_favorite);
        ((Global) getApplication()).getGitHubComponent().inject_user_favorite(this);
        ButterKnife.bind(this);
        context=this;
        sharedPreference = new ClsSharedPreference(this);
        userFavoritePresenter = new UserFavoritePresenter(apiInterface,this,this,this);

        // Runs after the presenter exists and the views are bound, since getTabs uses both.
        getTabs();
        tv_title.setText(R.string.Favorite);
    }

    public void getTabs(){
        // When offline, the presenter is never called; only the main content is hidden and the
        // no-connection panel is shown, and rlLoading and rlRetry keep their current state.
        if (Global.NetworkConnection()) {
            userFavoritePresenter.Get_TabsFav();
        }else {
            ll_main.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnCreateFrags(List<UserFavoriteViewPagerModel> list) {
        Adapter_UserFavoriteTab adapter =new Adapter_UserFavoriteTab(getSupportFragmentManager(),list);
        viewPager.setAdapter(adapter);
        recyclerTabLayout.setUpWithAdapter(new Adapter_ViewPagerUserFav(viewPager,context));
        // Opens on the last page. For example, with 3 page models the current item is index 2. The
        // page-change listener is attached below, after this call, so this first selection does
        // not reach initi_list.
        viewPager.setCurrentItem(list.size()-1);
        // Stores the file flag as true and the train and course flags as false in shared
        // preferences each time the pages are built.
        sharedPreference.setfav_file(true);
        sharedPreference.setfav_train(false);
        sharedPreference.setfav_course(false);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Casts every page the adapter returns to Frg_User_Favorite, so each page must be
                // that fragment type or this throws ClassCastException. The selected fragment then
                // fills its list for that position.
                Frg_User_Favorite frgUserFav= (Frg_User_Favorite) adapter.getItem(position);
                frgUserFav.initi_list(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void Response(Ser_Products response) {
        // Reverses the response's own list in place before passing it on, so [a, b, c] reaches
        // OnCreateOrders as [c, b, a] and the response object keeps the reversed order.
        Collections.reverse(response.getData());
        userFavoritePresenter.OnCreateOrders(response.getData());
    }

    @Override
    public void showWait() {
        // Shows only the loading panel while a request is in flight.
        ll_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        // Shows only the main content once the presenter reports that loading is done.
        ll_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Context context) {
        // The failure and logout handling of DefaultStaticMethods, with this screen as the view; the
        // retry panel is this screen's own.
        DefaultStaticMethods.onFailure(this,context);
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut(Activity activity) {
        // Logout is handled entirely by DefaultStaticMethods, with this activity as its view.
        DefaultStaticMethods.setLogOut(this,activity);
    }

    @Override
    public void onServerFailure(Context context) {
        // A server-side failure gets the shared handling plus the same retry panel as a connection
        // failure.
        DefaultStaticMethods.onServerFailure(this,context);
        rlRetry.setVisibility(View.VISIBLE);
    }
}
