/*
 * An Android screen that shows one training product. It has a title, an auto-advancing image
 * slider in a collapsing toolbar, a price area and three tabs (info, train, comments) held in a
 * non-swipeable pager. onCreate binds the views, injects the API, builds the presenter, reads
 * "product_uuid" from the launching intent and builds the three fragments behind a loading
 * overlay. get_slider_comment then fills the title, slider and comment-tab visibility, and
 * onMessageEvent fills the price block. The slider timer is a Handler and Runnable pair rebuilt by
 * runnable(), posted by its callers, re-posted by slideTick, paused by touch and cancelled in
 * onDestroy. The logout callbacks all clear the stored session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Activity.BaseActivity;
import garvidor.companyapp.training.Base_Partion.Main.Activity.EventModel;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Implements UnauthorizedView, whose logout callbacks are overridden below; the presenter is built
 * with this activity as its view.
 */
public class Act_Training_Single extends BaseActivity implements UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApi;
    public Context context;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.llInfo)
    public View llInfo;
    @BindView(R.id.llComment)
    public View llComment;
    @BindView(R.id.llTrain)
    public View llTrain;
    @BindView(R.id.vInfo)
    public View vInfo;
    @BindView(R.id.vComment)
    public View vComment;
    @BindView(R.id.vTrain)
    public View vTrain;
    @BindView(R.id.tvInfo)
    public TextView tvInfo;
    @BindView(R.id.tvComment)
    public TextView tvComment;
    @BindView(R.id.tvTrain)
    public TextView tvTrain;
    private String product_uuid;
    /**
     * The three fragments exist from construction, and initiFragments adds them in the order info,
     * train, comments, so they sit at pager indices 0, 1 and 2. The tab handlers and the retry and
     * payment clicks rely on that order.
     */
    public Frg_Training infoFragment = new Frg_Training();
    public Frg_Training trainFragment = new Frg_Training();
    public Frg_Comments commentFragment = new Frg_Comments();
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager pager;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;
    @BindView(R.id.llPayment)
    public LinearLayout llPayment;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_discount_price)
    public TextView tv_discount_price;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;
    private Handler handler;
    private List<Obj_Slider> ListSlider;
    @SuppressLint("StaticFieldLeak")
    private static Act_Training_Single act_trainingSingle;
    private Dialog_Custom Dialog_CustomeInst;
    private TrainSinglePresenter trainSinglePresenter;
    private List<Obj_Configs> configs;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    private Number_Formater_Aln number_formater_aln;
    /**
     * Timer delays in milliseconds: 5 seconds between automatic advances, and 10 seconds before
     * resuming after the user lifts a finger.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Set on the first drag move and cleared on release; slideTick neither advances nor re-posts
     * while it is true.
     */
    private boolean stopSliding = false;
    private Runnable animateViewPager;

    /**
     * Returns the most recently created instance, or null before any onCreate has run and after
     * that instance is destroyed.
     */
    public static Act_Training_Single getInstance() {
        return act_trainingSingle;
    }

    /**
     * Sizes the slider container to half of (screen size minus the _14mdp dimension). For example,
     * with 1080 and 40 px the height is 520. It then attaches the pager, indicator and touch
     * handling, and starts the timer with the 5-second delay; any exception is only printed, so
     * the slider may be left half set up.
     */
    private void initSlider(List<Obj_Slider> listSlider) {
        try {
            ViewGroup.LayoutParams params = this.rlLp_slider.getLayoutParams();
            params.height = (int) ((Global.getSizeScreen(context) - getResources().getDimension(R.dimen._14mdp)) / 2.0f);
            this.rlLp_slider.setLayoutParams(params);
            ImageSlideAdapter adapter = new ImageSlideAdapter(context, listSlider);
            adapter.registerDataSetObserver(indicator.getDataSetObserver());
            mViewPager.setOnPageChangeListener(new PageChangeListener());
            mViewPager.setOnTouchListener((v, event) -> sliderTouch(listSlider,v, event));
            mViewPager.setAdapter(new ImageSlideAdapter(context, listSlider));
            indicator.setViewPager(mViewPager);
            runnable(listSlider.size());
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false so the ViewPager still receives the event and the user can swipe by hand. A
     * drag cancels the pending tick once, and lifting the finger rebuilds the timer with the
     * longer 10-second delay, but only when the list is non-empty.
     */
    private boolean sliderTouch(List<Obj_Slider> listSlider,View v, MotionEvent event) {
        // keep the parent from intercepting the slider's touches
        v.getParent().requestDisallowInterceptTouchEvent(true);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (handler != null && !stopSliding) {
                    stopSliding = true;
                    handler.removeCallbacks(animateViewPager);
                }
                break;

            case MotionEvent.ACTION_UP:
                if (listSlider != null && listSlider.size() != 0) {
                    stopSliding = false;
                    runnable(listSlider.size());
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                }
                break;

        }
        return false;
    }

    /**
     * Advances one page with animation and wraps from the last page back to 0 without animation;
     * with 3 slides the order is 0, 1, 2, 0. The tick schedules the next one itself, so the loop
     * continues until stopSliding is set or the callback is removed.
     */
    private void slideTick(int listSliderSize) {
        if (!stopSliding) {
            if (mViewPager.getCurrentItem() == listSliderSize - 1) {
                mViewPager.setCurrentItem(0);
            } else {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            }

            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        }
    }

    /**
     * Shared by the login prompt's OK button: it closes the dialog and opens the login screen, and
     * this activity stays on the back stack.
     */
    private void loginOk(View v) {
        Dialog_CustomeInst.dismiss();
        startActivity(new Intent(context, Act_Login.class));
    }

    private void loginCancel(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * setActiveView and setDefultView colour a tab's label and underline view; ChangeBtn uses them
     * to reset all tabs and then highlight one.
     */
    private void setActiveView(TextView Txt, View V) {
        Txt.setTextColor(getResources().getColor(R.color.colorPrimary));
        V.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Appends the configs that Splash returns and hides the comment tab when entry 21 has type 22
     * and status 0. If fewer than 22 entries exist, get(21) throws, the catch prints the error and
     * the tab stays as it was. Each call appends to the same list, so the index is read from the
     * first batch.
     */
    private void setConfig() {

        try {

            configs.addAll(Splash.GetConfigs(context));

            if (configs.get(21).getType() == 22 && configs.get(21).getStatus() == 0) {
                llComment.setVisibility(View.GONE);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setDefultView(TextView Txt, View V) {
        Txt.setTextColor(getResources().getColor(R.color.text_color_secondary));
        V.setBackgroundColor(getResources().getColor(R.color.text_color_secondary));
    }

    /**
     * Builds a new Dialog_Custom on every call and stores it in Dialog_CustomeInst, which loginOk
     * and loginCancel then dismiss.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(context, v -> loginOk(v), v -> loginCancel(v));
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Any view other than llInfo or llComment, including null, highlights the train tab.
     */
    public void ChangeBtn(View v) {
        setDefultView(tvInfo, vInfo);
        setDefultView(tvComment, vComment);
        setDefultView(tvTrain, vTrain);

        if (v == llInfo) {
            setActiveView(tvInfo, vInfo);
        } else if (v == llComment) {
            setActiveView(tvComment, vComment);
        } else {
            setActiveView(tvTrain, vTrain);
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_get_training) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(context, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void SetLogOut() {
        try {
            trainSinglePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
            sharedPreference.logoutUser();
            Intent intent = new Intent(this, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvAll_wifi})
    public void clicktvAll_tryconnection() {
        trainFragment.initi_list();
    }

    /**
     * Hides the loader and sets the title. An empty slider list hides the collapsing toolbar, so
     * no timer is started. Type 1 shows the comment tab and any other value hides it. setConfig
     * runs last, so the config can hide the tab again even when type is 1. A null list throws
     * inside the try and is only printed.
     */
    public void get_slider_comment(String title, List<Obj_Slider> list, int type) {
        try {
            rlLoading.setVisibility(View.GONE);
            tv_title.setText(title);
            ListSlider = list;
            if (ListSlider.size() == 0) {
                toolbar_layout.setVisibility(View.GONE);
            } else {
                toolbar_layout.setVisibility(View.VISIBLE);
                initSlider(ListSlider);
            }

            if (type == 1) {
                llComment.setVisibility(View.VISIBLE);
            } else {
                llComment.setVisibility(View.GONE);
            }
            setConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each fragment receives product_uuid before the pager gets the adapter. Info and train share
     * the Frg_Training class and differ only by their view-type string. The pager opens on index 1
     * (train) with no animation. An offscreen limit of 2 keeps all three pages alive, so switching
     * tabs does not recreate them.
     */
    public void initiFragments() {
        try {
            Item_ViewPager_File samplePagerAdapter = new Item_ViewPager_File(getSupportFragmentManager());
            samplePagerAdapter.addFragments(infoFragment);
            infoFragment.set_product_uuid(product_uuid);
            infoFragment.set_type_view("info");

            samplePagerAdapter.addFragments(trainFragment);
            trainFragment.set_product_uuid(product_uuid);
            trainFragment.set_type_view("train");

            samplePagerAdapter.addFragments(commentFragment);
            commentFragment.set_product_uuid(product_uuid);

            pager.setAdapter(samplePagerAdapter);
            pager.setCurrentItem(1, false);
            ChangeBtn(llTrain);
            pager.setOffscreenPageLimit(2);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Order matters here. ButterKnife.bind must come before any bound view is used, and the
     * injection must come before the presenter is built. The comment-loaded flag is reset to false
     * so the comments list loads on the first visit to that tab. configs is created before
     * anything calls setConfig.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_single);
        ButterKnife.bind(this);
        context = Act_Training_Single.this;
        act_trainingSingle = Act_Training_Single.this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_train_single(this);
        trainSinglePresenter = new TrainSinglePresenter(retrofitApi, Act_Training_Single.this);
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference.SetStatusComments(false);
        product_uuid = getIntent().getStringExtra("product_uuid");
        show_wait();
        toolbar_layout.setVisibility(View.GONE);
        configs = new ArrayList<>();
        initiFragments();
    }

    @Override
    public void onDestroy() {
        if (handler != null)
            handler.removeCallbacks(animateViewPager);
        if (act_trainingSingle == this)
            act_trainingSingle = null;
        super.onDestroy();
    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMessageEvent(Object object) {
        if (object instanceof EventModel) {
            EventModel eventModel = (EventModel) object;
            if (eventModel.getType() == EventModel.TYPE_MODEL.update_info_frgTrain) {
                Ser_Products_Single ser_products_single = (Ser_Products_Single) eventModel.getObject();
                String price = ser_products_single.getData().getInformation().getPrice();
                String discount_price = ser_products_single.getData().getInformation().getDiscount_price();
                llPayment.setVisibility(View.VISIBLE);
                switch (price) {
                    case "0":
                        tv_price.setVisibility(View.VISIBLE);
                        tv_price.setText("رایگان");
                        llPayment.setVisibility(View.GONE);

                        break;
                    case "-2":
                        tv_price.setVisibility(View.VISIBLE);
                        tv_price.setText("ثبت نام شده");
                        llPayment.setVisibility(View.GONE);

                        break;
                    case "-1":
                        tv_price.setVisibility(View.GONE);
                        llPayment.setVisibility(View.GONE);

                        break;
                    default:
                        tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(ser_products_single.getData().getInformation().getPrice()))+" تومان");
                        llPayment.setVisibility(View.VISIBLE);
                        tv_price.setVisibility(View.VISIBLE);
                        break;
                }
                // Reset before each event so a discount shown by an earlier event does not linger.
                tv_discount_price.setVisibility(View.GONE);
                // A non-empty discount strikes through the normal price and turns it red.
                // discount_price must parse as an int. For example, price "150000" with discount
                // "0" strikes the price, shows the fixed label for the discount and hides payment.
                if (discount_price != null && discount_price.length() > 0) {
                    tv_discount_price.setVisibility(View.VISIBLE);
                    tv_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_price.setTextColor(getResources().getColor(R.color.red_d84126));

                    if (Integer.parseInt(discount_price) > 0) {
                        tv_discount_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(discount_price))+" تومان");
                    } else {
                        tv_discount_price.setText("رایگان");
                        llPayment.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change object) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Hides all three overlays, unlike show_wait, which shows only the loading overlay.
     */
    public void remove_wait() {
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void runnable(int listSliderSize) {
        // Replaces both the handler and the runnable on every call. removeCallbacks only reaches
        // callbacks posted through the current pair, so the pending one is removed first and
        // posting must always follow this call.
        if (handler != null)
            handler.removeCallbacks(animateViewPager);
        handler = new Handler();
        // The lambda captures the size passed in, so later ticks wrap at the count given when the
        // timer was built.
        animateViewPager = () -> slideTick(listSliderSize);

    }

    @Override
    public void showWait_logout() {

    }

    public void show_wait() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the retry overlay when Global.NetworkConnection reports a connection, and the
     * no-network overlay otherwise. The loading overlay is left as it is.
     */
    public void try_again() {
        if (Global.NetworkConnection()) {
            rlRetry.setVisibility(View.VISIBLE);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.llComment)
    public void tvComment(View view) {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            ChangeBtn(llComment);
            cl_add_conversation.setVisibility(View.VISIBLE);
            pager.setCurrentItem(2);
            if (!sharedPreference.getSetStatusComments()) {
                sharedPreference.SetStatusComments(true);
                commentFragment.initi_list();
            }
        }
    }

    @OnClick(R.id.llInfo)
    public void tvInfo(View view) {
        ChangeBtn(llInfo);
        // The add-conversation button is shown only on the comments tab, and each other tab hides
        // it again.
        cl_add_conversation.setVisibility(View.GONE);
        pager.setCurrentItem(0);
    }

    @OnClick(R.id.llTrain)
    public void tvTrain(View view) {
        ChangeBtn(llTrain);
        cl_add_conversation.setVisibility(View.GONE);
        pager.setCurrentItem(1);
    }

    @OnClick(R.id.cl_add_conversation)
    public void tv_add_conversation() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            // Passes this product's uuid with type_product 1 to the type-selection screen.
            Intent Show = new Intent(context, Act_SelectType.class);
            Show.putExtra("product_uuid", product_uuid);
            Show.putExtra("type_product", 1);
            startActivity(Show);
        }
    }

    @OnClick(R.id.tv_payment)
    public void tv_payment(View view) {
        trainFragment.tv_payment();
    }


    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

}
