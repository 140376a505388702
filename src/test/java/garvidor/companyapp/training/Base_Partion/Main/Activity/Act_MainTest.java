/*
 * Robolectric tests that drive the home activity Act_Main after starting from Splash: they click
 * rows of its lists (dashboard, fixed button grid, story strip, categories, trainings, blog,
 * drawer) and check which screen each click starts and with which extras. The helpers work as one
 * chain. start waits for the home page, row scrolls a list to a position and waits for that row to
 * bind, click presses a child view of the row, and describe turns the started intent into one
 * comparable string. Tests that call login() first expect the screens themselves. Guest tests
 * expect a login dialog instead, which promptedLogin detects and closes. The sign-out checks read
 * both the shared preferences and the users stored on the test server.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Navigation_Drawer;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Story;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_Story;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Act_MainTest extends TestSupport {

    /** The app from Splash, with the home page loaded. */
    private static Act_Main start() {
        Act_Main main = SplashTest.startApp(new Intent());
        RecyclerView trains = main.findViewById(R.id.rv_train);
        // The training list getting an adapter is taken as the sign that the home page is loaded,
        // so callers can read rows right away.
        idleUntil(() -> trains.getAdapter() != null);
        return main;
    }

    /** The list's row at that position, scrolled to and laid out. */
    private static View row(Act_Main main, int list, int position) {
        return row(main.findViewById(list), position);
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds only rows near its visible window, so a far position has no holder
        // until it is scrolled to.
        list.scrollToPosition(position);
        // Scrolling lays out on a later pass, so this idles until the holder exists; the lookup
        // below then returns a non-null holder.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(Act_Main main, int list, int position, int view) {
        // The click goes to the named child view of the row rather than the row itself, because
        // each list's listener sits on a specific child such as llOnClick, clContent or cl_item.
        row(main, list, position).findViewById(view).performClick();
    }

    /** The screen an intent opens (or its address and package) and its extras, in one line. */
    private static String describe(Intent intent) {
        // A null intent stays null, so a click that started nothing shows as a null entry in the
        // compared list.
        if (intent == null) return null;
        StringBuilder text = new StringBuilder(intent.getComponent() == null ? intent.getDataString() + " "
                + intent.getPackage() : intent.getComponent().getClassName().replaceAll(".*\\.", ""));
        // Extras are appended in sorted key order through the TreeSet, so the text does not depend
        // on Bundle iteration order; Option's extras come out as api_token, api_url, product_uuid,
        // user_uuid.
        if (intent.getExtras() != null)
            for (String key : new TreeSet<>(intent.getExtras().keySet()))
                text.append(' ').append(key).append('=').append(intent.getExtras().get(key));
        return text.toString();
    }

    /** True when a login prompt shows (it is then closed) and no screen opened. */
    private static boolean promptedLogin(Act_Main main, Dialog before) {
        // ShadowDialog still reports a dialog after it is dismissed, so the caller passes the
        // dialog seen before the click to tell a new prompt from an old one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A prompt counts only if a different dialog is showing and the click started no activity.
        boolean prompted = dialog != null && dialog != before && dialog.isShowing() && nextStarted(main) == null;
        // The dialog is dismissed in every case, so the next check starts with no open prompt.
        if (dialog != null) dialog.dismiss();
        return prompted;
    }

    /** Every dashboard button opens its screen with its extras; badges show where the server says. */
    @Test
    public void dashboardButtonsOpenTheirScreens() {
        // Logging in before start lets the buttons that require a login open their screens instead
        // of the prompt.
        login();
        Act_Main main = start();
        String url = server.url();
        // One expected entry per dashboard row, in adapter order. The server URL and the Persian
        // titles are part of the extras. The final null is a row that starts nothing.
        List<String> expected = Arrays.asList("Act_List_All_Train", "Act_Training_Single product_uuid=t1",
                "Act_Course_Single_New product_uuid=c1", "Act_MyTrains", "Act_List_All_Train category_uuid=tc2",
                "Act_Category title=دسته‌بندی‌ها", "Act_Category_Single product_uuid=tc1 title=برنامه‌نویسی",
                "Act_List_All_Shop", "Act_ShopProductSingle product_uuid=s1", "Act_List_All_blog",
                "Act_BlogSingle product_uuid=b1", "Act_Forum", "Act_ForumSingle message_uuid=m1",
                "Act_Story pos=0 type=getList type_show=all", "Act_User_Favorite", "Act_FreeFileList",
                "Act_Discuss product_uuid=t1", "Act_List_All_Channel", "Act_ChannelSingle uuid=ch1",
                "Act_UsersResults product_uuid=t1", "Act_Learning_App", "Act_contact", "WebinarCategoryActivity",
                "Option api_token=t-u1 api_url=" + url + " product_uuid= user_uuid=u1",
                "OptionDic base_url=" + url + "dictionary/ page_size=20 token=YOUR_DICTIONARY_API_TOKEN",
                "Act_ShowPic_adpter img_count=1 img_position=1 img_url=[" + url + "files/images/poster.png]",
                "Act_VideoPlayer file_name=" + url + "files/videos/intro.mp4 type=online",
                "http://www.example.com null", "http://telegram.me/company_channel org.telegram.messenger",
                "http://instagram.com/_u/company_page com.instagram.android", null);
        List<String> opened = new ArrayList<>();
        // Each row's started intent is recorded straight after its click, so every entry pairs
        // with its own row.
        for (int i = 0; i < expected.size(); i++) {
            click(main, R.id.rv_dashboard, i, R.id.llOnClick);
            opened.add(describe(nextStarted(main)));
        }
        // Comparing the whole lists reports every mismatched row at once rather than stopping at
        // the first.
        assertEquals(expected, opened);
        // The last row, which started nothing, is expected to have raised this toast.
        assertEquals("بزودی", ShadowToast.getTextOfLatestToast());
        // Row 0 is expected to show a badge and row 1 not, following the server's data.
        assertEquals(View.VISIBLE, row(main, R.id.rv_dashboard, 0).findViewById(R.id.vBadge).getVisibility());
        assertEquals(View.GONE, row(main, R.id.rv_dashboard, 1).findViewById(R.id.vBadge).getVisibility());
    }

    /** Search opens for everyone; offline trainings ask a guest to log in first. */
    @Test
    public void fixedGridOpensSearchAndOfflineAfterLogin() {
        // No login here, so the app runs as a guest.
        Act_Main main = start();
        click(main, R.id.rv_btn, 0, R.id.llOnClick);
        assertEquals(Act_Search.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main, R.id.rv_btn, 1, R.id.llOnClick);
        // Row 1 of the fixed grid requires a login; passing null as the earlier dialog lets any
        // new dialog count.
        assertTrue(promptedLogin(main, null));
        login();
        // After login the same row opens the offline trainings list.
        click(main, R.id.rv_btn, 1, R.id.llOnClick);
        assertEquals(Act_Offline_Train.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** A story opens the viewer at that story; back home, only the stories not yet watched
     * stay marked (2). A new not-watched list, also after none, marks just its stories and is kept. */
    @Test
    public void storyOpensTheTappedStoryAndMarksTheUnwatched() {
        Act_Main main = start();
        RecyclerView strip = main.findViewById(R.id.rv_story);
        List<Obj_Story> stories = ((Adapter_Story) strip.getAdapter()).getData();
        // All three stories come from the server with is_watch 2.
        assertEquals(Arrays.asList(2, 2, 2), Arrays.asList(stories.get(0).getIs_watch(),
                stories.get(1).getIs_watch(), stories.get(2).getIs_watch()));
        click(main, R.id.rv_story, 1, R.id.clContent);
        Intent intent = nextStarted(main);
        assertEquals(Act_Story.class.getName(), intent.getComponent().getClassName());
        // The viewer receives the tapped row's index, 1, as pos.
        assertEquals(1, intent.getIntExtra("pos", -1));
        // Building the viewer from the same intent shows that index 1 resolves to the tapped
        // story's uuid, not just a matching number.
        Act_Story story = Robolectric.buildActivity(Act_Story.class, intent).setup().get();
        assertEquals(stories.get(1).getUuid(), story.stories.get(story.storyIndex).getUuid());
        story.finish();

        // onRestart runs as it would when the user comes back from the viewer; afterwards story 1
        // has dropped to 1 while the other two keep 2.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(main);
        assertEquals(Arrays.asList(2, 1, 2), Arrays.asList(stories.get(0).getIs_watch(),
                stories.get(1).getIs_watch(), stories.get(2).getIs_watch()));

        Adapter_Story adapter = (Adapter_Story) strip.getAdapter();
        // Rebinds the same stories, then applies two not-watched lists in a row; the second list
        // is the one that must hold.
        adapter.setData(stories, null, 0);
        adapter.setNew_notwatch(new ArrayList<>(stories.subList(0, 1)));
        List<Obj_Story> unwatched = new ArrayList<>(stories.subList(2, 3));
        // After this call only story 2 keeps the mark, stories 0 and 1 read 0, and the caller's
        // list still has its one element.
        adapter.setNew_notwatch(unwatched);
        assertEquals(1, unwatched.size());
        assertEquals(Arrays.asList(0, 0, 2), Arrays.asList(stories.get(0).getIs_watch(),
                stories.get(1).getIs_watch(), stories.get(2).getIs_watch()));
    }

    /** A category opens its page. */
    @Test
    public void categoryOpensItsPage() {
        Act_Main main = start();
        // The second category row carries uuid tc2.
        click(main, R.id.rv_category, 1, R.id.cl_item);
        Intent intent = nextStarted(main);
        assertEquals(Act_Category_Single.class.getName(), intent.getComponent().getClassName());
        assertEquals("tc2", intent.getStringExtra("product_uuid"));
    }

    /** The newest trainings show free, registered, hidden or toman prices, also in a recycled
     * row, and open their page. */
    @Test
    public void newestTrainingsShowPricesAndOpen() {
        Act_Main main = start();
        // Expected price text for rows 0 to 6: toman amounts in Persian digits, a free label and a
        // registered label. A null means that row's price view is INVISIBLE.
        String[] prices = {"۲۵۰,۰۰۰ تومان", "رایگان", "۴۰۰,۰۰۰ تومان", "ثبت نام شده", "۹۰,۰۰۰ تومان", null, null};
        for (int i = 0; i < prices.length; i++) {
            TextView price = row(main, R.id.rv_train, i).findViewById(R.id.tv_price);
            if (prices[i] == null) assertEquals(View.INVISIBLE, price.getVisibility());
            else assertEquals(prices[i], price.getText().toString());
        }
        // A row bound into a view that a hidden price left shows its price again.
        RecyclerView list = main.findViewById(R.id.rv_train);
        Adapter_All_Train adapter = (Adapter_All_Train) list.getAdapter();
        // Binding one fresh holder first to row 5, whose price is hidden, and then to row 4
        // imitates recycling; row 4's price must become visible again.
        Adapter_All_Train.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 5);
        adapter.bindViewHolder(holder, 4);
        assertEquals(View.VISIBLE, holder.tv_price.getVisibility());
        // Row 2 of the trainings list is training t3.
        click(main, R.id.rv_train, 2, R.id.layout_clickable);
        Intent intent = nextStarted(main);
        assertEquals(Act_Training_Single.class.getName(), intent.getComponent().getClassName());
        assertEquals("t3", intent.getStringExtra("product_uuid"));
    }

    /** A blog post opens its page. */
    @Test
    public void blogPostOpensItsPage() {
        Act_Main main = start();
        // The first blog row is post b1.
        click(main, R.id.rv_blog, 0, R.id.layout_clickable);
        Intent intent = nextStarted(main);
        assertEquals(Act_BlogSingle.class.getName(), intent.getComponent().getClassName());
        assertEquals("b1", intent.getStringExtra("product_uuid"));
    }

    /** The account row expands to its sub-items, each opening its screen, and collapses; the
     * sign-out row logs out at the server and starts again at Splash. */
    @Test
    public void drawerOpensAccountScreensAndSignsOut() {
        login();
        Act_Main main = start();
        // Drawer row 0 is the account row. Its sub-items are a nested RecyclerView inside the
        // ExpandableLayout.
        View account = row(main, R.id.rv_drawer, 0);
        ExpandableLayout expandable = account.findViewById(R.id.expandable_layout);
        assertFalse(expandable.isExpanded());
        // Clicking the header expands the account row.
        account.findViewById(R.id.rl_main_item).performClick();
        assertTrue(expandable.isExpanded());
        // A recycled row follows its own flag: expanded for the account, collapsed for sign-out.
        RecyclerView drawer = main.findViewById(R.id.rv_drawer);
        Adapter_Navigation_Drawer adapter = (Adapter_Navigation_Drawer) drawer.getAdapter();
        // One fresh holder bound to row 0 and then to row 1: the expanded state follows each item,
        // so rebinding it to the sign-out row collapses it.
        Adapter_Navigation_Drawer.ViewHolder holder = adapter.createViewHolder(drawer, 0);
        adapter.bindViewHolder(holder, 0);
        assertTrue(holder.expandable_layout.isExpanded());
        adapter.bindViewHolder(holder, 1);
        assertFalse(holder.expandable_layout.isExpanded());
        // The five sub-items in order, each with its type extra. The payment entry reuses the
        // profile screen with type "payment"; the others carry no type, so they read as null.
        List<String> expected = Arrays.asList(Act_Profile_with_fragment.class.getName() + " null",
                Act_WalletCharge.class.getName() + " null", Act_Profile_with_fragment.class.getName() + " payment",
                Act_User_Favorite.class.getName() + " null", Act_Offline_Train.class.getName() + " null");
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < expected.size(); i++) {
            // row() scrolls the nested list to the sub-item, and its item view is clicked
            // directly.
            row(account.findViewById(R.id.rv_navigation_drawer_subItem), i).performClick();
            Intent intent = nextStarted(main);
            opened.add(intent.getComponent().getClassName() + " " + intent.getStringExtra("type"));
        }
        assertEquals(expected, opened);
        // A second click on the header collapses the row again.
        account.findViewById(R.id.rl_main_item).performClick();
        assertFalse(expandable.isExpanded());

        // Drawer row 1 is the sign-out row.
        click(main, R.id.rv_drawer, 1, R.id.rl_main_item);
        assertSignedOut(main);
    }

    private void assertSignedOut(Act_Main main) {
        // Splash is started only after the logout round trip, so this waits until some activity
        // has been started before looking for it.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent splash = SplashTest.started(main, Splash.class);
        assertNotNull(splash);
        // Masking with both flags checks that Splash opens in a new task that clears the old one,
        // whatever other flags are set.
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(cleared, splash.getFlags() & cleared);
        assertFalse(new ClsSharedPreference(context).isLoggedIn());
        // On the server, the signed-in user's api_token must be emptied; other users' tokens are
        // not checked.
        for (JsonElement user : server.store.getAsJsonArray("users"))
            if (user.getAsJsonObject().get("uuid").getAsString().equals(USER_UUID))
                assertEquals("", user.getAsJsonObject().get("api_token").getAsString());
    }

    /** The profile tab's logout logs out to Splash. */
    @Test
    public void profileTabLogoutEndsTheSession() {
        login();
        Act_Main main = start();
        main.findViewById(R.id.tv_profile).performClick();
        // The profile fragment's views appear asynchronously, so this waits until the logout icon
        // exists.
        idleUntil(() -> main.findViewById(R.id.ivLogout) != null);
        // The home container is hidden while the profile tab shows.
        assertEquals(View.GONE, main.findViewById(R.id.fl_home).getVisibility());
        main.findViewById(R.id.ivLogout).performClick();
        assertSignedOut(main);
    }

    /** A guest gets the login prompt instead of the screen from the dashboard and the drawer. */
    @Test
    public void guestsAreAskedToLogIn() {
        Act_Main main = start();
        // Dashboard row 3 is the one that opened Act_MyTrains after login.
        click(main, R.id.rv_dashboard, 3, R.id.llOnClick);
        assertTrue(promptedLogin(main, null));
        // The first prompt is kept so the next check counts only a dialog opened by the drawer
        // call.
        Dialog before = ShadowDialog.getLatestDialog();
        // Calls Act_Main's OnclickListener directly with the wallet-charge string resource.
        main.OnclickListener(main.getString(R.string.wallet_charge));
        assertTrue(promptedLogin(main, before));
    }

    /** A soon button toasts; on the fixed grid the login comes first, so a guest gets the prompt. */
    @Test
    public void soonToastsAfterTheLoginGate() {
        Act_Main main = start();
        // A button with only a title, set both as soon and as login-required, to test which of the
        // two checks comes first.
        Obj_Btn soon = new Obj_Btn("به‌زودی", null, null);
        soon.soon = true;
        soon.forceLogin = true;
        // A new adapter holding only this button replaces the grid's adapter, so row 0 is this
        // button.
        Adapter_Btn_Main adapter = new Adapter_Btn_Main(main);
        adapter.setData(Collections.singletonList(soon));
        ((RecyclerView) main.findViewById(R.id.rv_btn)).setAdapter(adapter);
        click(main, R.id.rv_btn, 0, R.id.llOnClick);
        // No toast before login shows that the login gate runs before the soon check.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(promptedLogin(main, null));
        login();
        click(main, R.id.rv_btn, 0, R.id.llOnClick);
        // Once logged in, the same click gets past the gate and toasts.
        assertEquals("بزودی", ShadowToast.getTextOfLatestToast());
    }

    /** Web addresses are completed; a story button's value that is no number starts at story 10;
     * Telegram and Instagram fall back to the web when their apps are missing. */
    @Test
    public void dashboardValuesAreCompletedAndFallBackToTheWeb() {
        // The app is started once, then this dashboard is stored and a new Act_Main is built so
        // that it reads this list.
        SplashTest.startApp(new Intent());
        // Five rows: a bare host, a full https address, a story value that is not a number, a
        // Telegram name and an Instagram name.
        new ClsSharedPreference(context).setDashboard("[{btn_click_action: WEB_URL, btn_value: 'www.a.ir'},"
                + "{btn_click_action: WEB_URL, btn_value: 'https://b.ir/x'},"
                + "{btn_click_action: STORY_LIST, btn_value: x}, {btn_click_action: TELEGRAM, btn_value: ch},"
                + "{btn_click_action: INSTAGRAM, btn_value: pg}]");
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        click(main, R.id.rv_dashboard, 0, R.id.llOnClick);
        assertEquals("http://www.a.ir", nextStarted(main).getDataString());
        click(main, R.id.rv_dashboard, 1, R.id.llOnClick);
        assertEquals("https://b.ir/x", nextStarted(main).getDataString());
        click(main, R.id.rv_dashboard, 2, R.id.llOnClick);
        // "x" is not a number, so the story position falls back to 10.
        assertEquals(10, nextStarted(main).getIntExtra("pos", -1));

        // With checkActivities(true), starting an intent that no activity resolves throws
        // ActivityNotFoundException, which is how missing Telegram and Instagram apps are
        // simulated.
        shadowOf(main.getApplication()).checkActivities(true);
        List<String> web = Arrays.asList("http://telegram.me/ch", "http://instagram.com/pg");
        for (String address : web) {
            // A fake browser is registered only for the two web addresses, so only the fallback
            // intents resolve.
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(address)), browser);
        }
        List<String> opened = new ArrayList<>();
        for (int i = 3; i <= 4; i++) {
            click(main, R.id.rv_dashboard, i, R.id.llOnClick);
            opened.add(describe(nextStarted(main)));
        }
        // The fallback intents carry the web address and no package.
        assertEquals(Arrays.asList(web.get(0) + " null", web.get(1) + " null"), opened);
    }
}
