package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Fragment.profile.Frg_Profile_MainTest;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Act_WalletChargeTest extends TestSupport {

    /** The wallet as the profile tab opens it. */
    private Act_WalletCharge startWallet() {
        Act_Main main = SplashTest.startApp(new Intent());
        login();
        Frg_Profile_MainTest.openTab(main).cvAddWallet.performClick();
        return Robolectric.buildActivity(Act_WalletCharge.class, SplashTest.started(main, Act_WalletCharge.class))
                .setup().get();
    }

    /** The wallet as the profile tab opens it, once its history has come. */
    private Act_WalletCharge openWallet() {
        Act_WalletCharge wallet = startWallet();
        idleUntil(() -> wallet.rv_list.getAdapter() != null && wallet.sv_main.getVisibility() == View.VISIBLE);
        return wallet;
    }

    /** The toast a typed amount gets. */
    private static String submit(Act_WalletCharge wallet, String price) {
        wallet.edt_price.setText(price);
        wallet.tv_submit();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Balance and minimum; both history pages; a preset charge opens the payment page. */
    @Test
    public void walletShowsItsHistoryPagesAndAChargeOpensThePaymentPage() {
        Act_WalletCharge wallet = openWallet();
        assertEquals("۲۵۰,۰۰۰ تومان", wallet.tvValueBag.getText().toString().trim());
        assertTrue(wallet.tv_min_wallet.getText().toString().contains("10,000"));
        idleUntil(() -> wallet.rv_list.getAdapter().getItemCount() == 12);
        assertEquals(12, wallet.rv_list.getAdapter().getItemCount());

        wallet.findViewById(R.id.cvWallet100).performClick();
        idleUntil(wallet::isFinishing);
        Intent pay = nextStarted(wallet);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertTrue(pay.getDataString().startsWith(server.url() + "pay/"));
    }

    /** With 13 entries and a first history load that failed, the retry pages the history once:
     * page 2 is added to page 1, not asked twice. */
    @Test
    public void historyPagesOnceAfterARetry() {
        JsonArray history = server.store.getAsJsonArray("wallet");
        history.add(history.get(0).deepCopy());
        server.store.remove("wallet");
        Act_WalletCharge wallet = startWallet();
        idleUntil(() -> wallet.rlRetry.getVisibility() == View.VISIBLE);
        server.store.add("wallet", history);
        wallet.findViewById(R.id.tvRetry).performClick();
        scrollUntil(wallet.rv_list, 13);
        assertEquals(13, wallet.rv_list.getAdapter().getItemCount());
    }

    /** Empty, under the minimum and over the maximum are refused with their messages; so is a second
     * charge while one is pending; the minimum itself goes through. */
    @Test
    public void chargeIsRefusedWhenEmptyOutOfRangeOrPending() {
        Act_WalletCharge wallet = openWallet();
        assertEquals("لطفا مبلغ را وارد کنید.", submit(wallet, ""));
        assertTrue(submit(wallet, "9999").contains("10,000"));
        assertTrue(submit(wallet, "5000001").contains("5,000,000"));
        assertNull(nextStarted(wallet));

        wallet.edt_price.setText("10000");
        wallet.tv_submit();
        assertEquals(View.VISIBLE, wallet.AVLLoading.getVisibility());
        assertEquals("لطفا منتظر بمانید", submit(wallet, "10000"));
        idleUntil(wallet::isFinishing);
        assertTrue(nextStarted(wallet).getDataString().startsWith(server.url() + "pay/"));
    }

    /** Offline: the no-network panel, and a charge only toasts; back online, its retry loads. */
    @Test
    public void offlineShowsTheNoNetworkPanelAndChargeToasts() {
        SplashTest.startApp(new Intent());
        login();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Act_WalletCharge wallet = Robolectric.buildActivity(Act_WalletCharge.class).setup().get();
        assertEquals(View.VISIBLE, wallet.rlNoWifi.getVisibility());
        assertEquals(context.getString(R.string.check_net), submit(wallet, "20000"));
        assertNull(nextStarted(wallet));

        shadowOf(cm).setActiveNetworkInfo(network);
        wallet.findViewById(R.id.tvAll_tryconnection).performClick();
        idleUntil(() -> wallet.rv_list.getAdapter() != null);
        assertEquals(View.GONE, wallet.rlNoWifi.getVisibility());
    }
}
