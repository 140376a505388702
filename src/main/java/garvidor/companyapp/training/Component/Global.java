/*
 * Sets the app up once per process. onCreate stores the instance in a static field and builds the
 * Dagger component from a NetModule given this application; screens get that component through
 * getGitHubComponent. NetworkConnection, getAndroidId and the download folder read the static
 * instance, so they work only after onCreate has run. The other helpers need no stored state: a
 * login prompt, a WhatsApp link, screen and dp sizes, a config lookup and the wlan0 address.
 */
package garvidor.companyapp.training.Component;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Network.DaggerGitHubComponent;
import garvidor.companyapp.training.Network.GitHubComponent;
import garvidor.companyapp.training.Network.NetModule;

/**
 * The application: builds the Dagger component and keeps the static helpers the screens share.
 */
public class Global extends Application {
    private static Global instance;
    private GitHubComponent gitHubComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the component is built, so the static helpers that need it work from here
        // on.
        instance = this;
        gitHubComponent = DaggerGitHubComponent.builder().netModule(new NetModule(this)).build();
    }

    public GitHubComponent getGitHubComponent() {
        return gitHubComponent;
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean NetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the manager returns null, which counts as not connected.
        return info != null && info.isConnected();
    }

    /**
     * The login prompt: asks the user to sign in and opens Act_Login on yes.
     */
    public static void showdialogin(Context context) {
        // A one-element array lets both listener lambdas reach the dialog created after them,
        // since a lambda can capture only effectively final locals.
        final Dialog_Custom[] dialog = new Dialog_Custom[1];
        dialog[0] = new Dialog_Custom(context,
                view -> {
                    dialog[0].dismiss();
                    context.startActivity(new Intent(context, Act_Login.class));
                },
                view -> dialog[0].dismiss());
        dialog[0].setTitle("حساب کاربری");
        dialog[0].setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        dialog[0].setOkText("بلی ادامه می دهم");
        dialog[0].setCancelText("بیخیال");
        dialog[0].show();
    }

    public static void goToWhatsapp(Context context, String phone) {
        // The phone text is appended to the link as given, without any encoding.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phone)));
    }

    /**
     * Screen width in pixels.
     */
    public static int getSizeScreen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int converDpToPixel(int dp, Context context) {
        // For example, 16 dp with a display density of 2.0 gives 32.0, and the int cast yields 32;
        // any fraction is dropped.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Index of the config of this type in the list, or -1 when it has none.
     */
    public static int getPositionTypeConfig(List<? extends Obj_Configs> configs, int type) {
        // Returns the first match, so a second config of the same type is never found; an empty
        // list gives -1.
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType() == type)
                return i;
        }
        return -1;
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The wlan0 hardware address as text, or "" when it cannot be read.
     */
    public static String getMacAddr() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the first interface named wlan0 is read; with none, the loop ends and the
                // method returns "".
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder res = new StringBuilder();
                // Each byte becomes two upper-case hex digits and a colon. For example, bytes 0x0A
                // and 0x1B give "0A:1B:", and cutting the last colon leaves "0A:1B".
                for (byte b : mac) res.append(String.format("%02X:", b));
                if (res.length() > 0) res.deleteCharAt(res.length() - 1);
                return res.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Returns a new, stateless provider on each call.
     */
    public static ProviderFindFile getProviderFindFile() {
        return new ProviderFindFile();
    }

    /**
     * Where downloaded files are kept.
     */
    public static class ProviderFindFile {
        public File getPathEnviroment() {
            // This is the app's own Downloads folder on external storage; getExternalFilesDir can
            // return null when that storage is not available.
            return instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        }
    }
}
