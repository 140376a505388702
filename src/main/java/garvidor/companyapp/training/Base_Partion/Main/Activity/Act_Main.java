/*
 * Builds the home screen in onCreate: it looks up the panels and lists, wires the menu, the three
 * tabs and both retry buttons, then fills the drawer and buttons, loads the home data, opens a
 * deep-linked product and checks for an update, in that order. getMain shows one of three panels
 * (loading, offline, retry) through showPanel and, on success, hands the response to showMain,
 * which fills the four horizontal lists. markStories keeps the stories' watched state in the local
 * database, both after each load and on return from a story. Drawer sub-items open screens by
 * title through drawerIntents, and sign-out goes through logout to Splash.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ir.yotapayamak.dictionarymodule.utils.application.AppDictionary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import CustomView.RtlGridLayoutManager;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_UpdateApp;
import garvidor.companyapp.training.Base_Partion.Main.Fragment.contact.Frg_Contact;
import garvidor.companyapp.training.Base_Partion.Main.Fragment.profile.Frg_Profile_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SubItem_NavigationDrawer;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Blog_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main_Daynamic;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Navigation_Drawer;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Story;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_Story;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The home screen: the drawer, and the home, profile and contact tabs. Home shows the stories,
 * the dashboard buttons, the fixed grid, categories, the newest trainings and the blog.
 */
public class Act_Main extends BaseActivity implements Adapter_Story.OnStoryClickListener,
        Adapter_Navigation_Drawer.OnclickListener {
    /**
     * Static, so every instance shares it; each onCreate overwrites it.
     */
    private static Act_Main instance;

    @Inject
    public RetrofitApiInterface retrofitApi;
    private ClsSharedPreference sharedPreference;
    /**
     * Opened and closed within markStories for each use.
     */
    private DbAdapter dbAdapter;
    private DrawerLayout drawerLayout;
    /**
     * rlLoading, rlNoWifi and rlRetry are shown one at a time by showPanel; flHome and flFragment
     * are switched by showTab.
     */
    private View flHome, flFragment, rlLoading, rlNoWifi, rlRetry;
    private RecyclerView rvStory, rvCategory, rvTrain, rvBlog;
    private Adapter_Story adapterStory;
    /**
     * Null until the first successful load; onRestart skips marking while it is null.
     */
    private List<Obj_Story> stories;
    /** The screen each drawer sub-item opens, by its title. */
    private final Map<String, Intent> drawerIntents = new HashMap<>();

    /**
     * The latest created home screen; Dialog_UpdateApp closes it when the user declines to update.
     */
    public static Act_Main getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set before checkUpdate at the end of onCreate can start Dialog_UpdateApp, which reaches
        // this screen through getInstance.
        instance = this;
        ((Global) getApplication()).getGitHubComponent().inject_main(this);
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(this);

        drawerLayout = findViewById(R.id.drawer_layout);
        flHome = findViewById(R.id.fl_home);
        flFragment = findViewById(R.id.fl_fragment);
        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);
        // All four home lists scroll sideways in a single row; their adapters are attached later,
        // in showMain.
        rvStory = setList(R.id.rv_story, 1, RecyclerView.HORIZONTAL);
        rvCategory = setList(R.id.rv_category, 1, RecyclerView.HORIZONTAL);
        rvTrain = setList(R.id.rv_train, 1, RecyclerView.HORIZONTAL);
        rvBlog = setList(R.id.rv_blog, 1, RecyclerView.HORIZONTAL);

        // GravityCompat.START opens the drawer from the start edge, which is the right side in a
        // right-to-left layout.
        findViewById(R.id.iv_menu).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        // A null fragment means home: showTab shows flHome and leaves the last tab fragment in
        // fl_fragment hidden.
        findViewById(R.id.tv_home).setOnClickListener(v -> showTab(null));
        // Each tap makes a new fragment and replaces the one in fl_fragment, so a tab starts fresh
        // every time it is chosen.
        findViewById(R.id.tv_profile).setOnClickListener(v -> showTab(Frg_Profile_Main.newInstance("")));
        findViewById(R.id.tv_contact).setOnClickListener(v -> showTab(Frg_Contact.newInstance("")));
        // Both the offline and the retry panel reload the whole home through getMain.
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> getMain());
        findViewById(R.id.tvRetry).setOnClickListener(v -> getMain());

        // Created once and reused across reloads; markStories fills it and showMain attaches it to
        // rvStory.
        adapterStory = new Adapter_Story(this, "all", 4, this);
        setDrawer();
        setButtons();
        // getMain returns at once and fills the lists when the answer arrives, so openLink and
        // checkUpdate start their screens without waiting for it.
        getMain();
        openLink();
        checkUpdate();
    }

    /**
     * Back from a story: the unwatched marks follow what was watched.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (stories != null) {
            // false: the database already holds this list from showMain, so only the watched
            // states are read back.
            markStories(false);
        }
    }

    /**
     * Only logout_main is handled: the profile tab's logout.
     */
    @Override
    public void onMessageEvent(Object object) {
        if (object instanceof EventModel && ((EventModel) object).getType() == EventModel.TYPE_MODEL.logout_main)
            logout();
    }

    //*********************************************** HOME ***********************************************//

    private RecyclerView setList(int id, int span, int orientation) {
        // Uses RtlGridLayoutManager with the given span: span 1 with HORIZONTAL gives one sideways
        // row, while 5 or 3 with VERTICAL gives a grid of that many columns.
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new RtlGridLayoutManager(this, span, orientation, false));
        return list;
    }

    /**
     * The dashboard buttons Splash stored, and the fixed grid of the screens nothing else opens.
     */
    private void setButtons() {
        Adapter_Btn_Main_Daynamic adapterDashboard = new Adapter_Btn_Main_Daynamic(this);
        // The dashboard comes from the JSON string stored in shared preferences, read as a list of
        // Obj_Dashboard.
        List<Obj_Dashboard> dashboard = new Gson().fromJson(sharedPreference.getDashboard(),
                new TypeToken<List<Obj_Dashboard>>() {
                }.getType());
        // AppDictionary and AppQuiz instances are handed to the adapter along with the list.
        adapterDashboard.setData(dashboard, new AppDictionary(), new AppQuiz());
        setList(R.id.rv_dashboard, 5, RecyclerView.VERTICAL).setAdapter(adapterDashboard);

        // forceLogin is set only on the offline button; the search button keeps its default.
        Obj_Btn offline = new Obj_Btn(getString(R.string.list_offline_train),
                ContextCompat.getDrawable(this, R.drawable.ic_offline), new Intent(this, Act_Offline_Train.class));
        offline.forceLogin = true;
        Adapter_Btn_Main adapterBtn = new Adapter_Btn_Main(this);
        // Two fixed buttons, search and offline trainings, in a three-column grid.
        adapterBtn.setData(Arrays.asList(new Obj_Btn(getString(R.string.main_search),
                ContextCompat.getDrawable(this, R.drawable.ic_search), new Intent(this, Act_Search.class)), offline));
        setList(R.id.rv_btn, 3, RecyclerView.VERTICAL).setAdapter(adapterBtn);
    }

    /**
     * Offline shows rlNoWifi and a failed call rlRetry; both retry buttons call again.
     */
    private void getMain() {
        // Offline: only the no-network panel shows and no request is made.
        if (!Global.NetworkConnection()) {
            showPanel(rlNoWifi);
            return;
        }
        // The loader hides the other two panels, so a retry clears an earlier failure before the
        // new call.
        showPanel(rlLoading);
        // Runs the request on the io scheduler and handles the answer on the main thread, where
        // the views and Toasts are touched.
        retrofitApi.Get_Main(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only 200 counts as success; any other code, 401 included, shows the
                    // server-failure text and the retry panel.
                    if (response.code() == 200) {
                        showPanel(null);
                        showMain(response.body());
                    } else {
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        showPanel(rlRetry);
                    }
                }, e -> {
                    // An error from the call itself gets a different message from a non-200
                    // answer, but the same retry panel.
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    showPanel(rlRetry);
                });
    }

    private void showPanel(View panel) {
        // Passing null hides all three panels; passing one of them shows it and hides the other
        // two, compared by reference.
        rlLoading.setVisibility(panel == rlLoading ? View.VISIBLE : View.GONE);
        rlNoWifi.setVisibility(panel == rlNoWifi ? View.VISIBLE : View.GONE);
        rlRetry.setVisibility(panel == rlRetry ? View.VISIBLE : View.GONE);
    }

    private void showMain(Ser_Main main) {
        // The response's list is sorted in place and kept, so onRestart later works on the same
        // objects.
        stories = main.getStories();
        // In the order the story viewer plays them, so that a tap opens the story tapped.
        Collections.sort(stories, Act_Story::compareBySort);
        // true: the server's list replaces the stored stories after their watched states have been
        // copied over.
        markStories(true);
        // Attached only once the strip has data, so the adapter is never shown empty on first
        // load.
        rvStory.setAdapter(adapterStory);

        // The other three adapters are made new on each successful load, unlike the story adapter.
        Adapter_Category adapterCategory = new Adapter_Category(this, "main");
        adapterCategory.setData(main.getCategories());
        rvCategory.setAdapter(adapterCategory);

        Adapter_All_Train adapterTrain = new Adapter_All_Train(this, "main", true);
        adapterTrain.setData(main.getTrainings());
        rvTrain.setAdapter(adapterTrain);

        Adapter_Blog_Main adapterBlog = new Adapter_Blog_Main(this, "main", RecyclerView.HORIZONTAL);
        adapterBlog.setData(main.getBlogs());
        rvBlog.setAdapter(adapterBlog);
    }

    /**
     * Keeps each story's watched state from the database; save stores the server's list in its
     * place. The stories the database holds as not watched are then marked in the strip.
     */
    private void markStories(boolean save) {
        // open and close bracket every database call in this method; the notify comes after close
        // because it touches only the adapter.
        dbAdapter.open();
        for (Obj_Story story : stories) {
            Obj_Story stored = dbAdapter.SELECT_story(story.getUuid());
            // A story absent from the database counts as 0; otherwise it keeps its stored value,
            // so a story stored with is_watch 1 stays 1 after a reload.
            story.setIs_watch(stored == null ? 0 : stored.getIs_watch());
        }
        if (save) {
            // Deleting all rows before inserting keeps only the server's current stories, so a
            // story the server dropped loses its stored state.
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            for (Obj_Story story : stories)
                dbAdapter.INSERT_Story(story);
        }
        // The adapter gets the full list, the not-watched list read back from the database, and
        // the current time in milliseconds.
        adapterStory.setData(stories, dbAdapter.SELECT_List_Story_not_watch(), System.currentTimeMillis());
        dbAdapter.close();
        adapterStory.notifyDataSetChanged();
    }

    @Override
    public void onStoryClick(String type, int position, long currentTime, List<Obj_Story> listinfo, ImageView iv_imge) {
        Intent intent = new Intent(this, Act_Story.class);
        // The list is copied into an ArrayList to travel as a parcelable extra; the tapped
        // position goes under pos, with both type values.
        intent.putParcelableArrayListExtra("stories", new ArrayList<>(listinfo));
        intent.putExtra("pos", position);
        intent.putExtra("type_show", type);
        intent.putExtra("type", "main");
        startActivity(intent);
    }

    /**
     * Home shows the home page; another tab shows its fragment in its place.
     */
    private void showTab(Fragment fragment) {
        // Exactly one of the two frames shows at a time.
        flHome.setVisibility(fragment == null ? View.VISIBLE : View.GONE);
        flFragment.setVisibility(fragment == null ? View.GONE : View.VISIBLE);
        // replace leaves at most one tab fragment in fl_fragment.
        if (fragment != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commit();
    }

    //*********************************************** START ***********************************************//

    /**
     * The product a deep link named, as Splash handed it on.
     */
    private void openLink() {
        // Any type other than course or training, or none at all, leaves target null and nothing
        // starts.
        String type = getIntent().getStringExtra("type_link");
        Class<?> target = "course".equals(type) ? Act_Course_Single_New.class
                : "training".equals(type) ? Act_Training_Single.class : null;
        // The product uuid is read from value_link and passed on as product_uuid.
        if (target != null)
            startActivity(new Intent(this, target).putExtra("product_uuid", getIntent().getStringExtra("value_link")));
    }

    /**
     * A server version newer than this build asks to update.
     */
    private void checkUpdate() {
        // A NameNotFoundException from the package lookup is caught, and then no dialog shows.
        try {
            // versionCode is this build's integer version: a stored version of 12 against a build
            // of 11 starts the dialog; 11 or lower does not.
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            if (sharedPreference.getVERSION() > versionCode)
                startActivity(new Intent(this, Dialog_UpdateApp.class)
                        .putExtra("link_app", sharedPreference.getLink_app())
                        .putExtra("version_app", String.valueOf(sharedPreference.getVERSION())));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    //*********************************************** DRAWER ***********************************************//

    /**
     * One account row, whose sub-items need a login, and the sign-out row.
     */
    private void setDrawer() {
        // Keys are the localized titles, the same strings the account sub-items show, so
        // OnclickListener can find an intent from the title it receives.
        drawerIntents.put(getString(R.string.user_profie), new Intent(this, Act_Profile_with_fragment.class));
        drawerIntents.put(getString(R.string.wallet_charge), new Intent(this, Act_WalletCharge.class));
        // My payments opens the profile screen with type payment rather than a screen of its own.
        drawerIntents.put(getString(R.string.mypayment),
                new Intent(this, Act_Profile_with_fragment.class).putExtra("type", "payment"));
        drawerIntents.put(getString(R.string.Favorite), new Intent(this, Act_User_Favorite.class));
        drawerIntents.put(getString(R.string.list_offline_train), new Intent(this, Act_Offline_Train.class));
        List<Obj_SubItem_NavigationDrawer> account = new ArrayList<>();
        // Sub-items are added in this order with no second value; each title is also a key of
        // drawerIntents.
        for (int title : new int[]{R.string.user_profie, R.string.wallet_charge, R.string.mypayment,
                R.string.Favorite, R.string.list_offline_train})
            account.add(new Obj_SubItem_NavigationDrawer(getString(title), null));

        Adapter_Navigation_Drawer adapterDrawer = new Adapter_Navigation_Drawer(this);
        adapterDrawer.setListener(this);
        // Two top rows: the account row with the five sub-items and the sign-out row with none.
        adapterDrawer.setData(Arrays.asList(
                new Obj_Navigation_Drawer_Item(getString(R.string.main_account), account),
                new Obj_Navigation_Drawer_Item(getString(R.string.sign_out), new ArrayList<>())));
        setList(R.id.rv_drawer, 1, RecyclerView.VERTICAL).setAdapter(adapterDrawer);
    }

    @Override
    public void OnclickListener(String title) {
        // Titles are matched by text, so sign-out is told apart from the sub-items by its string.
        if (title.equals(getString(R.string.sign_out))) {
            // Sign-out does nothing when no one is logged in.
            if (sharedPreference.isLoggedIn())
                logout();
        } else if (!sharedPreference.isLoggedIn()) {
            // Any other title while logged out shows the login dialog instead of opening its
            // screen.
            Global.showdialogin(this);
        } else {
            drawerLayout.closeDrawers();
            // drawerIntents holds one intent per sub-item title, and the same Intent object is
            // reused each time that screen opens.
            startActivity(drawerIntents.get(title));
        }
    }

    /**
     * Tells the server, then clears the session and starts again at Splash whatever it answers.
     */
    private void logout() {
        // Sends the user's uuid and token together with the device's Android id and MAC address.
        retrofitApi.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                        Global.getAndroidId(), Global.getMacAddr(), 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> goSplash(), e -> goSplash());
    }

    private void goSplash() {
        // Clears the stored session before Splash starts.
        sharedPreference.logoutUser();
        Toast.makeText(this, R.string.main_signed_out, Toast.LENGTH_SHORT).show();
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so Back cannot return to
        // the signed-in screens.
        startActivity(new Intent(this, Splash.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
