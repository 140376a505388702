/*
 * Shows a single training product, either as a paged list of course items ("train" mode) or as an
 * expandable HTML description ("info" mode), along with header details, counters, progress, tags
 * and a favorite toggle. onCreateView binds the views, injects retrofitApi, builds
 * Frg_TrainingPresenter and starts the first load. The presenter reports back through showWait,
 * Response, removeWait or one of the failure callbacks, and Response fills in the screen.
 * current_paging and mHaveMoreDataToLoad are shared by initi_list, the scroll listener, showWait
 * and Response to drive paging. product_uuid and _type_view are read during the first load, which
 * starts from onCreateView, so they need to be set before the view is created.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import CustomView.RtlGridLayoutManager;
import CustomView.TextImageView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Main.Activity.EventModel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.UsersResults.Act_UsersResults;

/**
 * Implements both callback interfaces handed to Frg_TrainingPresenter, so the loading, favorite
 * and logout callbacks below all arrive here.
 */
public class Frg_Training extends Fragment implements
        Frg_TrainingView
        , UnauthorizedView {
    @BindView(R.id.rvList)
    public RecyclerView rv_list_course;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.iv_reminder)
    public ImageView iv_reminder;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.tv_user_access_count)
    public TextView tv_user_access_count;
    @BindView(R.id.view_middle)
    public View view_middle;
    @BindView(R.id.vInfo_layout)
    public View vInfo_layout;
    @BindView(R.id.tvexpandview)
    public TextImageView tvbutton_toggle;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.rlQuizs)
    public View rlQuizs;
    @BindView(R.id.rlUserResult)
    public View rlUserResult;
    @BindView(R.id.rl_add)
    public View rl_add;
    @BindView(R.id.tvCategory)
    public TextView tvCategory;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvCountCourse)
    public TextView tvCountCourse;
    @BindView(R.id.tvCountFiles)
    public TextView tvCountFiles;
    @BindView(R.id.tvHourseTraining)
    public TextView tvHourseTraining;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvQuizs)
    public TextView tvQuizs;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.tv_present)
    public TextView tv_present;
    @BindView(R.id.ll_present)
    public LinearLayout ll_present;
    /**
     * Host activity captured in onCreateView and used as the Context for dialogs, intents,
     * resources and toasts.
     */
    private FragmentActivity continst;
    /**
     * Course rows gathered across loaded pages in "train" mode and passed to adapter_courses; in
     * "info" mode it stays empty.
     */
    private List<Obj_Data> listinfo;
    /**
     * Replaced by each response's slider list, which is then handed to the host activity.
     */
    private List<Obj_Slider> listSlider;
    private LinearLayoutManager mLayoutManager;
    private Frg_TrainingPresenter frg_trainingPresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * Set to true when the last response returned a full page (list size equals perPage). It gates
     * load-more requests, and Response uses its previous value to decide between setAdapter and
     * notifyDataSetChanged.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Page index that starts at 1. initi_list resets it, each onLoadMore increments it, and
     * showWait checks it to pick a full-screen or footer loader.
     */
    private int current_paging = 1;
    private Adapter_Courses adapter_courses;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private String product_uuid;
    /**
     * Bookmark flag from the response; 1 tints iv_fav with colorPrimary, any other value uses
     * text_color_secondary.
     */
    private int isFav;

    /**
     * Value from the response that is passed together with the list to Adapter_Courses.setData.
     */
    private int continuous;
    private String title;
    private Number_Formater_Aln number_formater_aln;
    private int comment_able;
    /**
     * From the response; 1 lets tv_add open the introduce list, and 0 hides rl_add.
     */
    private int Introduce_status;
    /**
     * Kept as strings from the response; getPayPrice picks between price and discount_price, and
     * tv_add compares price with fixed string values.
     */
    private String price;
    private String discount_price;
    private int introduce_count;

    /**
     * Measured height of the description WebView in pixels, written by the pre-draw listener in
     * Response.
     */
    private int descriptionHeight = 0;
    private BottomSheetDialog mBottomSheetDialog;
    private List<Obj_Carets> carets = new ArrayList<>();
    private Adapter_Carets adapter_carets;
    private Dialog_Custom Dialog_CustomeInst;
    private ForumViewPagerModel forumViewPagerModel;
    private List<Obj_Configs> configs;
    /**
     * Display mode read in Response: "info" loads the description, "train" fills the course list.
     */
    private String _type_view;//info-train

    /**
     * Expanded (true) lets the WebView wrap its content; collapsed limits it to a third of
     * Global.getSizeScreen using integer division, so 1000 gives 333 px.
     */
    private void changeHeight(boolean check) {
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        if (check)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        else {
            layoutParams.height = Global.getSizeScreen(continst) / 3;
        }
        webView.setLayoutParams(layoutParams);
    }

    /**
     * Expanded state of the description; it starts collapsed and is flipped only by the toggle
     * button.
     */
    private boolean check = false;

    /**
     * Only starts the first page load through initi_list.
     */
    private void sendWatchTime() {
        initi_list();
    }

    /**
     * Each config entry with status 0 and one of the listed types hides one view. Because of the
     * else-if chain, a single entry hides at most one view. Response calls this after setting its
     * own visibilities, so a disabled config overrides them; for example, rl_add stays hidden even
     * when Introduce_status is 1.
     */
    private void setConfig() {
        configs.addAll(Splash.GetConfigs(continst));
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType() == 21 && configs.get(i).getStatus() == 0) {
                rl_add.setVisibility(View.GONE);
            } else if (configs.get(i).getType() == 4 && configs.get(i).getStatus() == 0) {
                rl_fav.setVisibility(View.GONE);
            } else if (configs.get(i).getType() == 19 && configs.get(i).getStatus() == 0) {
                iv_reminder.setVisibility(View.GONE);
            } else if (configs.get(i).getType() == 26 && configs.get(i).getStatus() == 0) {
                rlUserResult.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Flips check, swaps the label and the up/down arrow drawable, then applies the new height.
     * The listener is set once, from onCreateView.
     */
    public void initExpandView() {
        button_toggle.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                if (check) {
                    check = false;
                    tvbutton_toggle.setText(R.string.loadmoretext);
                    tvbutton_toggle.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);
                } else {
                    check = true;
                    tvbutton_toggle.setText(R.string.cloaseloadmoretext);
                    tvbutton_toggle.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
                }
                changeHeight(check);
            }
        });

    }

    /**
     * The dialog is kept in a field so both button handlers can dismiss it. OK opens Act_Login and
     * cancel only closes the dialog.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> handleLoginDialogClick(view), view -> handleCancelDialogClick(view));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    private void handleLoginDialogClick(View view) {
        Dialog_CustomeInst.dismiss();
        Intent i = new Intent(continst, Act_Login.class);
        startActivity(i);
    }

    private void handleCancelDialogClick(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Both retry buttons reload from page 1 through initi_list.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvall_retry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    /**
     * Logged-out users get the login dialog and offline users get a toast. Otherwise the presenter
     * sends the bookmark request, and the result comes back through showWaitFav, Favorite_Store or
     * the Fav failure callbacks.
     */
    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection()) {
                frg_trainingPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0);
            } else {
                try {
                    Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            showdialogin();
        }
    }

    /**
     * From API 23 up, if the app is not exempt from battery optimization, the system exemption
     * request screen is started first. The reminder list is started right after in either case,
     * with the product uuid and title as extras.
     */
    @OnClick(R.id.iv_reminder)
    public void iv_reminder() {
        if (sharedPreference.isLoggedIn()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String packageName = continst.getPackageName();
                PowerManager pm = (PowerManager) continst.getSystemService(Context.POWER_SERVICE);
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivity(intent);
                }
            }
            Intent intent = new Intent(getContext(), Act_ReminderList.class);
            intent.putExtra("tarin_uuid", product_uuid);
            intent.putExtra("train_name", title);
            startActivity(intent);
        } else {
            showdialogin();
        }
    }

    /**
     * AppQuiz is initialised with the host activity before Option.start receives the API URL,
     * token, user uuid and product uuid.
     */
    @OnClick(R.id.tvQuizs)
    public void tvQuizs() {
        if (sharedPreference.isLoggedIn()) {
            new AppQuiz().init(requireActivity());
            Option.start(continst, sharedPreference.getApiUrl(), sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid);
        } else {
            showdialogin();
        }
    }

    /**
     * The course adapter is created here but attached to rv_list_course only by Response. Nested
     * scrolling is turned off, and the layout manager is a one-column vertical
     * RtlGridLayoutManager that initi_list also uses for its scroll listener.
     */
    @SuppressLint("WrongConstant")
    public void create_adapter() {
        adapter_courses = new Adapter_Courses(continst, 1);
        listinfo = new ArrayList<>();
        listSlider = new ArrayList<>();
        mLayoutManager = new RtlGridLayoutManager(continst, 1, RecyclerView.VERTICAL, false);
        rv_list_course.setHasFixedSize(true);
        rv_list_course.setNestedScrollingEnabled(false);
        rv_list_course.setLayoutManager(mLayoutManager);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Views are bound before any of them are used. Injection runs before the presenter is
        // built because the presenter receives retrofitApi. create_adapter must run before
        // sendWatchTime because the load needs mLayoutManager and listinfo.
        View view = inflater.inflate(R.layout.frg_train, container, false);
        ButterKnife.bind(this, view);
        continst = getActivity();
        configs = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(getActivity());
        number_formater_aln = new Number_Formater_Aln();
        forumViewPagerModel = new ForumViewPagerModel();
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_info(this);
        frg_trainingPresenter = new Frg_TrainingPresenter(retrofitApi, this, getActivity(), this);
        initExpandView();
        create_adapter();
        sendWatchTime();
        return view;
    }

    /**
     * Reloads from page 1 when the buy-course flag is set, but only after a page with rows has
     * been shown. Response clears that flag, and listinfo stays empty in "info" mode, so this
     * never reloads there.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.getBuycourse() && !listinfo.isEmpty()) {
            listinfo.clear();
            adapter_courses.clear();
            adapter_courses.notifyDataSetChanged();
            initi_list();
        }
    }

    /**
     * Offline, the host activity is told through try_again (the cast is inside try, so another
     * host is skipped) and the no-network panel is shown. Online, paging is reset and page 1 is
     * requested.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            frg_trainingPresenter.get_list_course
                    (sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                            product_uuid, current_paging, 2, 0);
            // One listener per load: each earlier one would ask for another page at every load-more.
            rv_list_course.clearOnScrollListeners();
            rv_list_course.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(final int currentPage) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        frg_trainingPresenter.get_list_course
                                (sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                                        product_uuid, current_paging, 2, 0);
                    }
                }
            });
        } else {
            try {
                ((Act_Training_Single) getActivity()).try_again();
            } catch (Exception ignore) {
            }
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Response(Ser_Products_Single ser_products_single) {
        try {
            // The list is emptied when page 1 arrives, or when the previous page was not full, so
            // the response replaces the old rows instead of adding to them.
            if (current_paging == 1 || !mHaveMoreDataToLoad) {
                if (!listinfo.isEmpty())
                    listinfo.clear();
            }
            llMain.setVisibility(View.VISIBLE);
            // Both buy flags are cleared here, which is what stops onResume from reloading again.
            sharedPreference.setBuycourse(false);
            sharedPreference.setBuytrain(false);
            if (ser_products_single.getData().getConfig().getBookmark_able() == 1)
                rl_fav.setVisibility(View.VISIBLE);
            else
                rl_fav.setVisibility(View.GONE);
            if (ser_products_single.getData().getConfig().getQuiz_able() == 1)
                rlQuizs.setVisibility(View.VISIBLE);
            else
                rlQuizs.setVisibility(View.GONE);
            isFav = ser_products_single.getData().getInformation().getBookmark();
            price = ser_products_single.getData().getInformation().getPrice();
            discount_price = ser_products_single.getData().getInformation().getDiscount_price();
            title = ser_products_single.getData().getInformation().getTitle();
            tv_title.setText(title);
            if (ser_products_single.getData().getParent() != null)
                tvCategory.setText(ser_products_single.getData().getParent().getTitle());
            continuous = ser_products_single.getData().getInformation().getContinuous();
            // A count of 0 hides the participant line; any other count is shown next to the fixed
            // text.
            if (ser_products_single.getData().getInformation().getUserAccessCount() == 0) {
                tv_user_access_count.setVisibility(View.GONE);
            } else {
                tv_user_access_count.setText(ser_products_single.getData().getInformation().getUserAccessCount() + " نفر در این دوره شرکت کرده است");
            }


            // A remember_status of 0 hides the reminder icon; nothing in this method shows it
            // again.
            if (ser_products_single.getData().getInformation().getRemember_status() == 0)
                iv_reminder.setVisibility(View.GONE);

            Introduce_status = ser_products_single.getData().getInformation().getIntroduce_status();
            introduce_count = ser_products_single.getData().getInformation().getIntroduce_count();
            listSlider = ser_products_single.getData().getInformation().getSlider();

            if (Introduce_status == 0)
                rl_add.setVisibility(View.GONE);
            else
                rl_add.setVisibility(View.VISIBLE);

            try {
                if (isFav == 1) {
                    iv_fav.setColorFilter(continst.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                } else {
                    iv_fav.setColorFilter(continst.getResources().getColor(R.color.text_color_secondary), PorterDuff.Mode.SRC_IN);
                }
                comment_able = ser_products_single.getData().getConfig().getComment_able();
                ((Act_Training_Single) getActivity()).get_slider_comment(ser_products_single.getData().getInformation().getTitle(), listSlider, comment_able);
                // Only in "info" mode: an empty description hides ll_desc, otherwise
                // ProviderWebView loads the HTML and a pre-draw listener decides how tall to show
                // it.
                if (get_type_view().equals("info")) {
                    if (ser_products_single.getData().getInformation().getDescription().equals(""))
                        ll_desc.setVisibility(View.GONE);
                    else {
                        new ProviderWebView(continst, ProviderWebView.TypeUse.background, webView, ser_products_single.getData().getInformation().getDescription(), llLoading);
                        webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Waits until the WebView has a nonzero measured height, then
                                // removes itself. With a screen size of 1800, the threshold is
                                // 600: a height of 450 wraps and hides the toggle, while 900 is
                                // collapsed to 600 and the toggle is shown. Returning false
                                // cancels each draw pass it sees.
                                descriptionHeight = webView.getMeasuredHeight();
                                if (descriptionHeight != 0) {
                                    if (descriptionHeight < Global.getSizeScreen(continst) / 3 && descriptionHeight > 0) {
                                        changeHeight(true);
                                        button_toggle.setVisibility(View.GONE);
                                    } else {
                                        changeHeight(false);
                                        button_toggle.setVisibility(View.VISIBLE);
                                    }
                                    webView.getViewTreeObserver().removeOnPreDrawListener(this);
                                }
                                return false;
                            }
                        });
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The whole response is posted on EventBus, tagged update_info_frgTrain, for any
            // subscriber.
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_info_frgTrain, ser_products_single));

            // In "train" mode the page is added to listinfo. The adapter is attached only when the
            // previous page was not full; while paging, the existing adapter is notified instead.
            if (get_type_view().equals("train")) {
                listinfo.addAll(ser_products_single.getData().getList());
                adapter_courses.setData(listinfo, continuous);
                if (listinfo.size() == 0)
                    tvNotItem.setVisibility(View.VISIBLE);
                else tvNotItem.setVisibility(View.GONE);
                if (!mHaveMoreDataToLoad)
                    rv_list_course.setAdapter(adapter_courses);
                else
                    adapter_courses.notifyDataSetChanged();
                vInfo_layout.setVisibility(View.GONE);
            } else {
                vInfo_layout.setVisibility(View.VISIBLE);
            }

            // Updated after the checks above so they see the previous page's flag. With perPage
            // 10, a page of 10 items allows another load, while 7 items stops paging.
            if (ser_products_single.getData().getList().size() == ser_products_single.getData().getMeta().getPerPage())
                mHaveMoreDataToLoad = true;
            else
                mHaveMoreDataToLoad = false;

            // Null or empty tags hide the tag row and divider. Otherwise a fresh horizontal
            // Adapter_Carets is built from a copy in carets.
            if (ser_products_single.getData().getInformation().getTags() == null) {
                view_middle.setVisibility(View.GONE);
                rvList.setVisibility(View.GONE);
            } else if (ser_products_single.getData().getInformation().getTags().size() > 0) {
                view_middle.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.VISIBLE);
                carets.clear();
                carets.addAll(ser_products_single.getData().getInformation().getTags());
                adapter_carets = new Adapter_Carets(continst, "file");
                rvList.setHasFixedSize(true);
                rvList.setNestedScrollingEnabled(true);
                rvList.setLayoutManager(new RtlGridLayoutManager(continst, 1, LinearLayoutManager.HORIZONTAL, false));
                adapter_carets.setData(carets);
                rvList.setAdapter(adapter_carets);
            } else {
                view_middle.setVisibility(View.GONE);
                rvList.setVisibility(View.GONE);
            }
            // Runs last among the visibility rules, so server config can hide the add, favorite,
            // reminder and user-result views.
            setConfig();

            // A percent of -1 hides the progress block. Any other value is shown as "%" plus the
            // number and also set as the ProgressBar progress.
            if (ser_products_single.getData().getInformation().getPercent() == -1)
                ll_present.setVisibility(View.GONE);
            else {
                ll_present.setVisibility(View.VISIBLE);
                tv_present.setText("%" + ser_products_single.getData().getInformation().getPercent());
                progressbar.setProgress(ser_products_single.getData().getInformation().getPercent());
            }
            // Adding "" turns the numbers into text, so setText does not read them as resource
            // ids.
            tvCountCourse.setText(ser_products_single.getData().getInformation().getCount_classes() + "");
            tvCountFiles.setText(ser_products_single.getData().getInformation().getCount_files() + "");
            tvHourseTraining.setText(ser_products_single.getData().getInformation().getTraining_hours() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Network failure: the host activity is told through try_again, an error toast is shown and
     * the retry panel appears; clicking it reruns initi_list.
     */
    @Override
    public void onFailure(String t) {
        try {
            ((Act_Training_Single) getActivity()).try_again();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Same handling as onFailure, but with the server-failure message.
     */
    @Override
    public void onServerFailure(Ser_Products_Single ser_products_single) {
        try {
            ((Act_Training_Single) getActivity()).try_again();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the no-network and retry panels. On page 1 the whole content is replaced by rlLoading.
     * On later pages the list stays visible and only the pv_loadingbt footer spinner shows.
     */
    @Override
    public void showWait() {
        try {
            ((Act_Training_Single) getActivity()).show_wait();
        } catch (Exception ignore) {
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            llMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Returns every loading and error panel to the content state, whichever page was loading.
     */
    @Override
    public void removeWait() {
        try {
            ((Act_Training_Single) getActivity()).remove_wait();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Needs to be set before onCreateView, because the first request sent from there includes this
     * uuid.
     */
    public void set_product_uuid(String uuid) {
        product_uuid = uuid;
    }

    @Override
    public void onFailureFav(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store ser_set_favorite_store) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the spinner takes its place without
     * shifting the layout.
     */
    @Override
    public void showWaitFav() {
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.INVISIBLE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    /**
     * Only a true status changes anything: it sets the favorite-changed preference and tints the
     * icon by the returned bookmark value, 1 meaning added. A false status is ignored without a
     * message.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store ser_set_favorite_store) {
        try {
            if (ser_set_favorite_store.isStatus()) {
                sharedPreference.setfav_train(true);
                try {
                    if (ser_set_favorite_store.getBookmark() == 1) {
                        iv_fav.setColorFilter(continst.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                        Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
                    } else {
                        iv_fav.setColorFilter(continst.getResources().getColor(R.color.text_color_secondary), PorterDuff.Mode.SRC_IN);
                        Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignore) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String get_type_view() {
        return _type_view;
    }

    public void set_type_view(String _type_view) {
        this._type_view = _type_view;
    }

    @OnClick(R.id.rlUserResult)
    public void tv_userResult() {
        try {
            if (sharedPreference.isLoggedIn()) {
                Intent intent = new Intent(continst, Act_UsersResults.class);
                intent.putExtra("product_uuid", product_uuid);
                continst.startActivity(intent);
            } else
                showdialogin();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * All three logout outcomes do the same thing: clear the local session and restart at Splash
     * with the task cleared.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * No logout progress is shown, so this and removeWait_logout are left empty.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Sends the server logout request, then logs out locally right away without waiting for the
     * reply, restarts at Splash with the task cleared and finishes the host activity.
     */
    @Override
    public void SetLogOut() {
        try {
            // Try logout online
            frg_trainingPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
            // Logout offline
            sharedPreference.logoutUser();
            Intent intent = new Intent(getActivity(), Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            getActivity().finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty discount wins. Price "200000" with discount "150000" returns "150000"; a null or
     * empty discount returns price.
     */
    public String getPayPrice() {
        if (discount_price != null && discount_price.length() > 0)
            return discount_price;
        else return price;
    }

    /**
     * With Introduce_status 1, the introduce list opens. Otherwise one of three toasts is shown:
     * price "-2" with introduce_count 0 gives the first, price "-2", "0" or "-1" in any other case
     * gives the second, and any other price gives the third.
     */
    @OnClick(R.id.rlintroduce)
    public void tv_add() {
        try {
            if (sharedPreference.isLoggedIn()) {
                if (Introduce_status == 1) {
                    Intent intent = new Intent(continst, Act_Introduce_List.class);
                    intent.putExtra("product_uuid", product_uuid);
                    continst.startActivity(intent);
                } else {
                    if (price.equals("-2") || price.equals("0") || price.equals("-1")) {
                        if (introduce_count == 0 && price.equals("-2"))
                            Toast.makeText(continst, "\u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9\u06cc \u0646\u0645\u06cc \u0628\u0627\u0634\u062f", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(continst, "\u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0647 \u0634\u062e\u0635 \u062f\u06cc\u06af\u0631\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0647\u06cc\u062f", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(continst, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u064a\u062f \u062f\u0648\u0631\u0647 \u0631\u0627 \u062e\u0631\u064a\u062f\u0627\u0631\u06cc \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
                }
            } else
                showdialogin();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged-in users get a bottom sheet with two payment options: wallet opens
     * Dialog_Codeoffe_wallet and online opens Dialog_Codeoff. Both receive the product uuid, the
     * price from getPayPrice read at click time, and type "training".
     */
    public void tv_payment() {
        if (sharedPreference.isLoggedIn()) {
            @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
            sheetView.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inte = new Intent(continst, Dialog_Codeoffe_wallet.class);
                    inte.putExtra("uuid_value", product_uuid);
                    inte.putExtra("price", getPayPrice());
                    inte.putExtra("type_param", "training");
                    startActivity(inte);
                }
            });
            sheetView.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inte = new Intent(continst, Dialog_Codeoff.class);
                    inte.putExtra("uuid_value", product_uuid);
                    inte.putExtra("price", getPayPrice());
                    inte.putExtra("type_param", "training");
                    startActivity(inte);
                }
            });
            mBottomSheetDialog = new BottomSheetDialog(continst);
            mBottomSheetDialog.setContentView(sheetView);
            mBottomSheetDialog.show();
        } else
            showdialogin();
    }

}
