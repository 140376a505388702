/*
 * Robolectric tests for Act_Training_Single, whose info and course pages are the Frg_Training
 * instances infoFragment and trainFragment, next to a comments tab. They cover the shown training,
 * the login prompt on each action, what each button starts, price labels and payment, course rows,
 * configs that hide views, the retry panels, session expiry and the timed slider. Every test goes
 * through settings() so Splash has stored the server's settings, then through start() or open().
 * Edits made through product() and server.store change what the server answers afterwards.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvidor.barexamlibrary.utils.option.Option;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Main.Activity.EventModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_StoryTest;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

import webinar.UsersResults.Act_UsersResults;

public class Act_Training_SingleTest extends TestSupport {

    /** Splash stores the server's settings, once per test. */
    private void settings() {
        // An empty file URL means Splash has not run yet in this test, so later calls skip it.
        if (new ClsSharedPreference(context).get_file_url().isEmpty()) {
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            // Splash finishes once it has stored the settings, so its finishing is the signal to
            // wait for.
            idleUntil(splash::isFinishing);
        }
    }

    /** The controller of the page last started. */
    private ActivityController<Act_Training_Single> controller;

    /** The page as the newest trainings start it. */
    private Act_Training_Single start(String uuid) {
        settings();
        controller = Robolectric.buildActivity(Act_Training_Single.class, new Intent().putExtra("product_uuid", uuid))
                .setup();
        return controller.get();
    }

    /** The page once both its pages have their first answer. */
    private Act_Training_Single open(String uuid) {
        Act_Training_Single page = start(uuid);
        // Both fragments load asynchronously; waiting for both ensures every view the test reads
        // is filled.
        idleUntil(() -> answered(page.infoFragment) && answered(page.trainFragment));
        return page;
    }

    private static boolean answered(Frg_Training frg) {
        // llMain is null until the fragment's view exists, so the null check must come first.
        return frg.llMain != null && frg.llMain.getVisibility() == View.VISIBLE;
    }

    private JsonObject product(String uuid) {
        // Returns the product object held in the store itself, so edits to it change later
        // answers; returns null when no product has that uuid.
        for (JsonElement p : server.store.getAsJsonArray("products"))
            if (p.getAsJsonObject().get("uuid").getAsString().equals(uuid))
                return p.getAsJsonObject();
        return null;
    }

    private static void click(View view) {
        Act_StoryTest.click(view);
    }

    /** Logged out, the button shows the login prompt. */
    private static void assertAsksLogin(View button) {
        // Takes the latest dialog before the click, so a prompt left from earlier is not mistaken
        // for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        click(button);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotSame(before, prompt);
        assertTrue(prompt instanceof Dialog_Custom && prompt.isShowing());
    }

    private static Adapter_Courses courses(Act_Training_Single page, int count) {
        RecyclerView list = page.trainFragment.rv_list_course;
        // Courses load in pages, so the wait is for the final count rather than for the first
        // answer.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return (Adapter_Courses) list.getAdapter();
    }

    private static Adapter_Courses.ItemViewHolder row(Act_Training_Single page, Adapter_Courses courses, int position) {
        // A fresh holder bound off screen lets any position be checked without scrolling the list.
        Adapter_Courses.ItemViewHolder holder = courses.createViewHolder(page.trainFragment.rv_list_course, 0);
        courses.bindViewHolder(holder, position);
        return holder;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Title, slider, counts, tags, the signed-in user's progress, the description that
     * expands and collapses, the price with its discount, all 12 courses (a full first page loads
     * the second, and the tags stay 2) and the tabs. */
    @Test
    public void trainingPageShowsTheTraining() {
        login();
        // Being logged in makes the info page show the user's progress in ll_present.
        Act_Training_Single page = open("t1");
        Frg_Training info = page.infoFragment;
        assertEquals("آموزش جاوا", text(page.tv_title));
        assertEquals(View.VISIBLE, info.ll_present.getVisibility());
        assertEquals("%40", text(info.tv_present));
        assertEquals(View.VISIBLE, page.toolbar_layout.getVisibility());
        assertEquals(2, page.mViewPager.getAdapter().getCount());
        assertEquals("12", text(info.tvCountCourse));
        assertEquals("20", text(info.tvHourseTraining));
        assertEquals("برنامه‌نویسی", text(info.tvCategory));
        assertEquals(2, info.rvList.getAdapter().getItemCount());
        // The description reaches the WebView through loadDataWithBaseURL.
        assertTrue(shadowOf(info.webView).getLastLoadDataWithBaseURL().data.contains("دوره کامل جاوا"));
        click(info.button_toggle);
        assertEquals("بستن", text(info.tvbutton_toggle));
        // Expanded, the WebView wraps its content; collapsed, it is a third of Global's screen
        // size.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, info.webView.getLayoutParams().height);
        click(info.button_toggle);
        assertEquals("بیشتر", text(info.tvbutton_toggle));
        assertEquals(Global.getSizeScreen(page) / 3, info.webView.getLayoutParams().height);

        // With a discount, tv_price shows the full price struck through and tv_discount_price
        // shows the price to pay.
        assertEquals("۲۵۰,۰۰۰ تومان", text(page.tv_price));
        assertTrue((page.tv_price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("۲۰۰,۰۰۰ تومان", text(page.tv_discount_price));
        assertEquals(View.VISIBLE, page.llPayment.getVisibility());

        // Twelve courses arrive over two pages; the tags still number 2, so the second page added
        // no tags.
        Adapter_Courses courses = courses(page, 12);
        assertEquals(2, page.trainFragment.rvList.getAdapter().getItemCount());
        assertEquals("c1", courses.getData().get(0).getUuid());
        assertEquals("c12", courses.getData().get(11).getUuid());

        // The page opens on the course tab, index 1, and tvInfo and tvTrain switch the pager.
        assertEquals(1, page.pager.getCurrentItem());
        click(page.tvInfo);
        assertEquals(0, page.pager.getCurrentItem());
        click(page.tvTrain);
        assertEquals(1, page.pager.getCurrentItem());
    }

    /** Comments ask for login, then load once per opening of the page, all 12 of them (a full
     * first page loads the second); add conversation opens Act_SelectType for the training. */
    @Test
    public void commentsLoadOncePerOpening() {
        JsonArray messages = server.store.getAsJsonArray("messages");
        // Ten copies, k3 to k12, together with t1's existing comments bring the list to 12.
        for (int i = 3; i <= 12; i++) {
            JsonObject comment = messages.get(5).getAsJsonObject().deepCopy(); // k1, on t1
            comment.addProperty("uuid", "k" + i);
            messages.add(comment);
        }
        Act_Training_Single page = open("t1");
        // When logged out, the comments tab only shows the login prompt.
        assertAsksLogin(page.tvComment);
        login();
        click(page.tvComment);
        // Comments are tab index 2, and that tab shows the add-conversation button.
        assertEquals(2, page.pager.getCurrentItem());
        assertEquals(View.VISIBLE, page.cl_add_conversation.getVisibility());
        RecyclerView list = page.commentFragment.getView().findViewById(R.id.rvList);
        // The second page loads on scroll, so the test scrolls until 12 rows are there.
        scrollUntil(list, 12);
        assertEquals(12, list.getAdapter().getItemCount());

        click(page.tvInfo);
        // Reopening the tab without idling: rlLoading staying gone shows no second load started,
        // and the idle afterwards drains anything pending.
        page.tvComment.performClick();
        assertEquals(View.GONE, page.commentFragment.getView().findViewById(R.id.rlLoading).getVisibility());
        idleUntil(() -> true);

        click(page.findViewById(R.id.tv_add_conversation));
        Intent select = SplashTest.started(page, Act_SelectType.class);
        // The new conversation is opened for the training through product_uuid, with type_product
        // 1.
        assertEquals("t1", select.getStringExtra("product_uuid"));
        assertEquals(1, select.getIntExtra("type_product", 0));
    }

    /** Offline the page shows rlNoWifi, a server failure rlRetry; each retry loads again, and after
     * them the courses still page once: 12, not lost to a second page request. */
    @Test
    public void retryLoadsAfterNoNetworkAndServerFailure() {
        settings();
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        // Kept so the network can be restored after the offline check.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Act_Training_Single page = start("t1");
        // The course fragment's views exist only once it is created, so the test waits for its
        // rlNoWifi.
        idleUntil(() -> page.trainFragment.rlNoWifi != null);
        assertEquals(View.VISIBLE, page.rlNoWifi.getVisibility());
        assertEquals(View.VISIBLE, page.trainFragment.rlNoWifi.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Renaming t1 in the store makes the server fail to find it, so the retry ends on rlRetry
        // with the failure toast.
        product("t1").addProperty("uuid", "gone");
        click(page.rlNoWifi.findViewById(R.id.tvAll_tryconnection));
        idleUntil(() -> page.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.rlNoWifi.getVisibility());
        assertEquals(page.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());

        // Renaming it back lets the next retry succeed.
        product("gone").addProperty("uuid", "t1");
        click(page.rlRetry.findViewById(R.id.tvRetry));
        scrollUntil(page.trainFragment.rv_list_course, 12);
        // The count stays 12 after two retries, so no second page request was added.
        assertEquals(12, courses(page, 12).getItemCount());
        assertEquals(View.GONE, page.rlRetry.getVisibility());
        assertEquals("آموزش جاوا", text(page.tv_title));
    }

    /** A token the server no longer knows ends the session: cleared, and the app restarts at Splash. */
    @Test
    public void staleTokenLogsOutToSplash() {
        ClsSharedPreference pref = new ClsSharedPreference(context);
        pref.createLoginSession("stale", USER_UUID, USER_PHONE, "سارا", "احمدی");
        // The server rejects the stale token while loading; the page clears the session and starts
        // Splash.
        Act_Training_Single page = open("t1");
        idleUntil(() -> !pref.isLoggedIn());
        assertFalse(pref.isLoggedIn());
        assertNotNull(SplashTest.started(page, Splash.class));
    }

    /** The server toggles the favourite; the icon colour and the toast follow its answer. */
    @Test
    public void favouriteFollowsTheServer() {
        Act_Training_Single page = open("t1");
        Frg_Training info = page.infoFragment;
        assertAsksLogin(info.iv_fav);
        login();
        click(info.iv_fav);
        // Each tap asks the server, and the toast text says which way it toggled; the wait is on
        // the toast because the answer is asynchronous.
        idleUntil(() -> "به لیست علاقه مندی ها اضافه شد".equals(ShadowToast.getTextOfLatestToast()));
        int primary = page.getResources().getColor(R.color.colorPrimary);
        // Adding tints the icon colorPrimary with SRC_IN; removing tints it text_color_secondary.
        assertEquals(new PorterDuffColorFilter(primary, PorterDuff.Mode.SRC_IN), info.iv_fav.getColorFilter());
        click(info.iv_fav);
        idleUntil(() -> "از لیست علاقه مندی ها حذف شد".equals(ShadowToast.getTextOfLatestToast()));
        int secondary = page.getResources().getColor(R.color.text_color_secondary);
        assertEquals(new PorterDuffColorFilter(secondary, PorterDuff.Mode.SRC_IN), info.iv_fav.getColorFilter());
    }

    /** The reminder opens Act_ReminderList with the training's uuid and name. */
    @Test
    public void reminderOpensTheReminderList() {
        Act_Training_Single page = open("t1");
        assertAsksLogin(page.infoFragment.iv_reminder);
        login();
        click(page.infoFragment.iv_reminder);
        Intent reminder = SplashTest.started(page, Act_ReminderList.class);
        // The key is "tarin_uuid", spelled as the page sends it.
        assertEquals("t1", reminder.getStringExtra("tarin_uuid"));
        assertEquals("آموزش جاوا", reminder.getStringExtra("train_name"));
    }

    /** The quiz stand-in starts with the API URL, token, user and product. */
    @Test
    public void quizStartsWithTheSession() {
        Act_Training_Single page = open("t1");
        assertEquals(View.VISIBLE, page.infoFragment.rlQuizs.getVisibility());
        assertAsksLogin(page.infoFragment.tvQuizs);
        login();
        click(page.infoFragment.tvQuizs);
        Intent quiz = SplashTest.started(page, Option.class);
        // api_url equals server.url(), so the page passes on the stored API address.
        assertEquals(server.url(), quiz.getStringExtra("api_url"));
        assertEquals(USER_TOKEN, quiz.getStringExtra("api_token"));
        assertEquals(USER_UUID, quiz.getStringExtra("user_uuid"));
        assertEquals("t1", quiz.getStringExtra("product_uuid"));
    }

    /** Introduce status 1 opens Act_Introduce_List for the training. */
    @Test
    public void introduceOpensTheList() {
        // t2 has introduce status 1.
        Act_Training_Single page = open("t2");
        assertEquals(View.VISIBLE, page.infoFragment.rl_add.getVisibility());
        View introduce = page.infoFragment.getView().findViewById(R.id.rlintroduce);
        assertAsksLogin(introduce);
        login();
        click(introduce);
        assertEquals("t2", SplashTest.started(page, Act_Introduce_List.class).getStringExtra("product_uuid"));
    }

    /** Other introduce statuses toast: a sold training asks to buy it first; a subscription with no
     * introduce count is not shared; another free one cannot be given to someone else. */
    @Test
    public void introduceMessagesFollowPriceAndCount() {
        // Sets t6's introduce_status to 2 so that it reaches the third message.
        product("t6").addProperty("introduce_status", 2);
        login();
        String[][] cases = {
                {"t1", "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u064a\u062f \u062f\u0648\u0631\u0647 \u0631\u0627 "
                        + "\u062e\u0631\u064a\u062f\u0627\u0631\u06cc \u0643\u0646\u064a\u062f"},
                {"t4", "این دوره اشتراکی نمی باشد"},
                {"t6", "نمی توانید به شخص دیگری دسترسی دهید"}};
        // Each case opens its training fresh; c[0] is also the assertion message, so a failure
        // names the training.
        for (String[] c : cases) {
            Act_Training_Single page = open(c[0]);
            assertEquals(View.VISIBLE, page.infoFragment.rl_add.getVisibility());
            click(page.infoFragment.getView().findViewById(R.id.rlintroduce));
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    /** The payment sheet opens the wallet or the online payment screen with the uuid, the
     * discounted price and type "training". */
    @Test
    public void paymentSheetOpensItsScreens() {
        Act_Training_Single page = open("t1");
        View pay = page.findViewById(R.id.tv_payment);
        assertAsksLogin(pay);
        login();
        click(pay);
        // The payment button opens a BottomSheetDialog, and both options are clicked on this same
        // sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        Class<?>[] screens = {Dialog_Codeoffe_wallet.class, Dialog_Codeoff.class};
        int[] options = {R.id.tv_pay_bag, R.id.tv_pay_online};
        for (int i = 0; i < 2; i++) {
            click(sheet.findViewById(options[i]));
            Intent intent = SplashTest.started(page, screens[i]);
            assertEquals("t1", intent.getStringExtra("uuid_value"));
            // The price is the discounted 200000 in plain digits, not the formatted label.
            assertEquals("200000", intent.getStringExtra("price"));
            assertEquals("training", intent.getStringExtra("type_param"));
        }
    }

    /** Price labels: a plain price stands unstruck with payment and is the pay price; a discount of 0
     * reads free; "0" reads free, "-2" registered and "-1" shows no price, all without payment. */
    @Test
    public void priceLabelsFollowThePriceCodes() {
        // An empty discount_price means no discount, so the full price is the one paid.
        product("t3").addProperty("discount_price", "");
        Act_Training_Single page = open("t3");
        assertEquals("۴۰۰,۰۰۰ تومان", text(page.tv_price));
        assertEquals(0, page.tv_price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(View.GONE, page.tv_discount_price.getVisibility());
        assertEquals(View.VISIBLE, page.llPayment.getVisibility());
        assertEquals("400000", page.trainFragment.getPayPrice());

        String[][] cases = {{"t5", "۹۰,۰۰۰ تومان"}, {"t2", "رایگان"}, {"t4", "ثبت نام شده"}, {"t6", null}};
        for (String[] c : cases) {
            // Posting update_info_frgTrain with another product's body, fetched straight from the
            // API with blockingFirst, rebinds the open page in place.
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_info_frgTrain,
                    ((Global) context).getGitHubComponent().api().Get_Product_Single("", "", c[0], 1, 2, 0)
                            .blockingFirst().body()));
            // None of these cases shows payment.
            assertEquals(c[0], View.GONE, page.llPayment.getVisibility());
            if (c[1] == null)
                assertEquals(View.GONE, page.tv_price.getVisibility());
            else
                assertEquals(c[0], c[1], text(page.tv_price));
        }
        // t5's discount of "0" left the free label
        assertEquals("رایگان", text(page.tv_discount_price));
    }

    /** User results open Act_UsersResults for the training. */
    @Test
    public void userResultsOpenForTheTraining() {
        Act_Training_Single page = open("t1");
        assertAsksLogin(page.infoFragment.rlUserResult);
        login();
        click(page.infoFragment.rlUserResult);
        assertEquals("t1", SplashTest.started(page, Act_UsersResults.class).getStringExtra("product_uuid"));
    }

    /** Course rows show price or state, progress and the connectors of a continuous
     * training; a tap opens the course. */
    @Test
    public void courseRowsFollowTheirRules() {
        Act_Training_Single page = open("t1");
        Adapter_Courses courses = courses(page, 12);
        // Row 0 is a free course. As the first row it has no top connector, but it has a bottom
        // one.
        Adapter_Courses.ItemViewHolder free = row(page, courses, 0);
        assertEquals("رایگان", text(free.tv_price));
        assertEquals("%50", text(free.tv_present));
        assertEquals(50, free.progressbar.getProgress());
        assertEquals("3 فایل", text(free.tv_count_file));
        assertEquals(View.GONE, free.ll_attach_top.getVisibility());
        assertEquals(View.VISIBLE, free.ll_attach_bottom.getVisibility());

        // Row 1 hides its price and, sitting in the middle, has both connectors.
        Adapter_Courses.ItemViewHolder hidden = row(page, courses, 1);
        assertEquals(View.GONE, hidden.tv_price.getVisibility());
        assertEquals("10%", text(hidden.tv_present));
        assertEquals(View.VISIBLE, hidden.ll_attach_top.getVisibility());
        assertEquals(View.VISIBLE, hidden.ll_attach_bottom.getVisibility());
        Adapter_Courses.ItemViewHolder registered = row(page, courses, 2);
        assertEquals("ثبت نام شده", text(registered.tv_price));
        assertEquals("30%", text(registered.tv_present));
        // Row 3 hides its price too.
        assertEquals(View.GONE, row(page, courses, 3).tv_price.getVisibility());
        Adapter_Courses.ItemViewHolder priced = row(page, courses, 4);
        // Row 4 is priced and has no progress block.
        assertEquals("۱۵۰,۰۰۰ تومان", text(priced.tv_price));
        assertEquals(View.GONE, priced.ll_present.getVisibility());
        // Row 11, the last, has no bottom connector.
        assertEquals(View.GONE, row(page, courses, 11).ll_attach_bottom.getVisibility());

        // ll_click starts Act_Course_Single_New with the course uuid c1 as product_uuid.
        click(free.ll_click);
        assertEquals("c1", SplashTest.started(page, Act_Course_Single_New.class).getStringExtra("product_uuid"));
    }

    /** Configs with status 0 hide the favourite (4), reminder (19), introduce (21), comments tab (22)
     * and user results (26) even where the training enables them; with config 12 off a registered
     * course keeps its progress at 0%. */
    @Test
    public void configsHideTheirViews() {
        JsonArray flags = server.store.getAsJsonArray("configs");
        // configs is indexed by type minus 1: type 4 sets index 3 and type 26 sets index 25.
        for (int type : new int[]{4, 12, 19, 21, 22, 26})
            flags.set(type - 1, new JsonPrimitive(0));
        Act_Training_Single page = open("t1");
        Frg_Training info = page.infoFragment;
        for (View view : new View[]{info.rl_fav, info.iv_reminder, info.rl_add, info.rlUserResult, page.llComment})
            assertEquals(View.GONE, view.getVisibility());
        // Row 2 is the registered course, which reads 30% while config 12 is on.
        assertEquals("0%", text(row(page, courses(page, 12), 2).tv_present));
        // With no config 12 at all it binds at 0% too.
        new ClsSharedPreference(context).setConfigs("[]");
        assertEquals("0%", text(row(page, courses(page, 12), 2).tv_present));
    }

    /** The slider turns every 5 s, from both pages' answers and after a tap (held 10 s) as one
     * loop, and a closed page turns it no more. */
    @Test
    public void sliderTurnsAsOneLoopAndStopsWithThePage() {
        Act_Training_Single page = open("t1");
        List<Integer> turns = new ArrayList<>();
        page.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                turns.add(position);
            }
        });
        // One tap, with down and up at the same point.
        page.mViewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        page.mViewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // The tap holds the slider for 10 s, then it turns every 5 s, at 10, 15, 20, 25 and 30 s:
        // five turns within 32 s, alternating between its two pages. A second loop would add more
        // turns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
        assertEquals(Arrays.asList(1, 0, 1, 0, 1), turns);
        controller.destroy();
        // After destroy, 30 more seconds add no turns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(5, turns.size());
    }
}
