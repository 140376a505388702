/*
 * Runs a tabbed search screen: the starting query comes from the intent's "text_search" extra and
 * fills etSearch, and SearchPresenterTab is given that query while this activity serves as its
 * SearchTabView. OnCreateFrags takes the page list, may drop the first page based on the configs
 * from Splash, builds the pager adapter, and clears four per-tab flags kept in
 * ClsSharedPreference. After that, typing in etSearch (searchText) and changing tabs
 * (onPageSelected) both look up the fragment at pageViewPager and call its InitList with the
 * current query, but only while that tab's flag reads false. searchText reads adapter, so it works
 * only once OnCreateFrags has set it.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Search extends AppCompatActivity implements SearchTabView {
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private SearchPresenterTab searchPresenterTab;
    /**
     * Index of the tab that searches go to. It starts at 3, drops to 2 when the first page is
     * removed, and then follows onPageSelected.
     */
    public int pageViewPager = 3;
    /**
     * Latest query text. It is kept in step with etSearch and passed to whichever tab's InitList
     * runs next.
     */
    private String value = "";
    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    private Frg_Train frg_train;
    private static final int CATEGORY = 1;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    private List<Obj_Configs> configs;
    private ViewPager_Forum adapter;
    private String p_uuid = "";

    /**
     * Set to false only when OnCreateFrags removes the first page.
     */
    private boolean shopActive = true;

    public Act_Search() {
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation for this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must follow setContentView. The @BindView fields stay null until this call finds them in
        // the inflated layout.
        ButterKnife.bind(this);
        contInst = this;
        configs = new ArrayList<>();


        value = getIntent().getStringExtra("text_search");
        // A missing extra gives null, so it is replaced with "" to give setText and InitList a
        // non-null query.
        if (value == null) value = "";
        etSearch.setText(value);


        sharedPreference = new ClsSharedPreference(contInst);


        searchPresenterTab = new SearchPresenterTab(this, this);
        searchPresenterTab.OnCreateOrders(value);




        // The watcher is added after etSearch.setText, so the initial query does not call
        // searchText before adapter exists.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke re-runs the search on the current tab
                // with the whole box contents.
                searchText(s.toString());
            }
        });

    }

    /**
     * Stores the query, then calls InitList only if the current tab's fragment is one of the four
     * known types and its preference flag is false. Any other fragment is ignored.
     */
    private void searchText(String s) {
        value = s;
        // pageViewPager must be a valid index into the adapter's list. It is 2 or 3 at start and
        // later comes from onPageSelected.
        Fragment mFragment = adapter.getFragmentList().get(pageViewPager).getFragment();
        if (mFragment instanceof Frg_Product) {
            if (!sharedPreference.getFrgproduct()) {
                ((Frg_Product) mFragment).InitList(value);
            }
        } else if (mFragment instanceof Frg_File) {
            if (!sharedPreference.getFrgfile()) {
                ((Frg_File) mFragment).InitList(value);
            }
        } else if (mFragment instanceof Frg_Fasl) {
            if (!sharedPreference.getFrgFasl()) {
                ((Frg_Fasl) mFragment).InitList(value);
            }
        } else if (mFragment instanceof Frg_Train) {
            if (!sharedPreference.getFrgTrain()) {
                ((Frg_Train) mFragment).InitList(value);
            }
        }
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> fragments) {
        try {
            // Configs are appended to the list that getPositionTypeConfig searches below.
            configs.addAll(Splash.GetConfigs(contInst));

            // If the config of type 11 has status 0, page 0 is dropped. Every later page shifts
            // down by one, so the start index moves from 3 to 2 and still points at the same
            // fragment.
            // A list without a type 11 config keeps the shop page.
            int shop = Global.getPositionTypeConfig(configs, 11);
            // -1 means no config of type 11 exists, which counts as active.
            if (shop != -1 && configs.get(shop).getStatus() == 0) {
                fragments.remove(0);
                shopActive = false;
                pageViewPager = 2;
            }

            // The adapter is built after the optional removal, so its list and the shifted start
            // index agree.
            adapter = new ViewPager_Forum(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(adapter);

            // Clearing all four flags lets the first search or tab switch load each tab with the
            // current query.
            sharedPreference.setFrgproduct(false);
            sharedPreference.setFrgfile(false);
            sharedPreference.setFrgFasl(false);
            sharedPreference.setFrgTrain(false);


            // The page listener is added afterwards, so this opening jump does not go through
            // onPageSelected and does not call InitList.
            viewPager.setCurrentItem(pageViewPager);

            // The tab strip drives the same viewPager, so a tab click and a swipe both end in
            // onPageSelected.
            recyclerTabLayout.setUpWithAdapter(new Adapter_SearchTab(this, viewPager));
            // PageIndicator is used here only as a page-change listener, and only onPageSelected
            // has a body.
            viewPager.addOnPageChangeListener(new PageIndicator() {
                @Override
                public void setViewPager(ViewPager view) {

                }

                @Override
                public void setViewPager(ViewPager view, int initialPosition) {

                }

                @Override
                public void setCurrentItem(int item) {

                }

                @Override
                public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

                }

                @Override
                public void notifyDataSetChanged() {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Updates the stored index first, so a later searchText goes to the newly
                    // shown tab. It then applies the same flag check, loading the tab with the
                    // current query.
                    pageViewPager = position;
                    Fragment mFragment = adapter.getFragmentList().get(pageViewPager).getFragment();
                    if (mFragment instanceof Frg_Product) {
                        if (!sharedPreference.getFrgproduct()) {
                            ((Frg_Product) mFragment).InitList(value);
                        }
                    } else if (mFragment instanceof Frg_File) {
                        if (!sharedPreference.getFrgfile()) {
                            ((Frg_File) mFragment).InitList(value);
                        }
                    } else if (mFragment instanceof Frg_Fasl) {
                        if (!sharedPreference.getFrgFasl()) {
                            ((Frg_Fasl) mFragment).InitList(value);
                        }
                    } else if (mFragment instanceof Frg_Train) {
                        if (!sharedPreference.getFrgTrain()) {
                            ((Frg_Train) mFragment).InitList(value);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Any exception from reading configs or setting up the pager is printed and swallowed,
            // which can leave adapter unset.
            e.printStackTrace();
        }
    }

    /**
     * Stores the given training fragment in frg_train.
     */
    public void passVal(Frg_Train mFragment) {
        frg_train = mFragment;
    }
}
