/*
 * Keeps the app's state in one private preferences file named training. Splash hands the server's
 * settings to setSettings, a session starts with createLoginSession and ends with logoutUser, and
 * the screens read and write single values and flags in between. Every write goes through the one
 * editor this object holds and is committed at once, so the next read sees it. Each read passes
 * its own default: "" for text, "0" for wallet amounts, 0 for numbers, "[]" for the JSON lists and
 * false for flags.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Settings;
import garvidor.companyapp.training.R;

/**
 * The app's stored state: the session, the server's settings, configs and dashboard buttons, and
 * a few screen flags.
 */
public class ClsSharedPreference {
    /**
     * All keys below share this one file; renaming a key string leaves any value stored under the
     * old name unreadable through this class.
     */
    private static final String PREF_NAME = "training";
    private static final String KEY_API_URL = "api_url";
    private static final String KEY_TOKEN = "api_token";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_NAME = "name";
    private static final String KEY_FAMILY = "family";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_WALLET = "wallet";
    private static final String KEY_PHOTO = "photo_profile";
    private static final String KEY_PATH_FILE = "path_file";
    private static final String KEY_FILE_URL = "file_url";
    private static final String KEY_WALLET_MIN = "wallet_min";
    private static final String KEY_WALLET_MAX = "wallet_max";
    private static final String KEY_VERSION = "version";
    private static final String KEY_LINK_APP = "link_app";
    private static final String KEY_VERSION_TEXT = "version_text";
    private static final String KEY_DICTIONARY_URL = "dictionary_url";
    private static final String KEY_MAX_SIZE_UPLOAD = "max_size_upload";
    private static final String KEY_CONFIGS = "configs";
    private static final String KEY_DASHBOARD = "dashboard";

    /**
     * Kept only so getApiUrl can read the api_url resource as its default.
     */
    private final Context context;
    private final SharedPreferences pref;
    /**
     * One editor for the life of this object; each setter chains onto it and calls commit, which
     * writes to memory and disk before returning.
     */
    private final SharedPreferences.Editor editor;

    public ClsSharedPreference(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    //*********************************************** SERVER ***********************************************//

    /**
     * The server's base URL: the api_url resource unless a run points it elsewhere.
     */
    public String getApiUrl() {
        return pref.getString(KEY_API_URL, context.getString(R.string.api_url));
    }

    /**
     * Keeps what Splash loads from the server's settings.
     */
    public void setSettings(Obj_Settings settings) {
        // All eight values go out in one commit, so a reader sees either the old set or the new
        // one. Version and max upload size are stored as ints, the other six as strings. The
        // settings object must be non-null.
        editor.putString(KEY_FILE_URL, settings.getFile_url())
                .putString(KEY_WALLET_MIN, settings.getWallet_min())
                .putString(KEY_WALLET_MAX, settings.getWallet_max())
                .putInt(KEY_VERSION, settings.getVersion())
                .putString(KEY_LINK_APP, settings.getLink_app())
                .putString(KEY_VERSION_TEXT, settings.getVersion_text())
                .putString(KEY_DICTIONARY_URL, settings.getDictionary_url())
                .putInt(KEY_MAX_SIZE_UPLOAD, settings.getMax_upload_size())
                .commit();
    }

    public String get_file_url() {
        return pref.getString(KEY_FILE_URL, "");
    }

    /**
     * Wallet bounds are stored as text and read back as "0" before any settings are stored, so
     * parsing them then gives 0.
     */
    public String getwalletmin() {
        return pref.getString(KEY_WALLET_MIN, "0");
    }

    public String getwalletMax() {
        return pref.getString(KEY_WALLET_MAX, "0");
    }

    /**
     * Reads 0 until setSettings has run.
     */
    public int getVERSION() {
        return pref.getInt(KEY_VERSION, 0);
    }

    public String getLink_app() {
        return pref.getString(KEY_LINK_APP, "");
    }

    public String getVERSION_TEXT() {
        return pref.getString(KEY_VERSION_TEXT, "");
    }

    public String getBaseUrlDictionary() {
        return pref.getString(KEY_DICTIONARY_URL, "");
    }

    public int get_max_size_upload() {
        return pref.getInt(KEY_MAX_SIZE_UPLOAD, 0);
    }

    /**
     * Writes the same key as setSettings, so whichever of the two runs last decides the value.
     */
    public void set_max_size_upload(int size) {
        editor.putInt(KEY_MAX_SIZE_UPLOAD, size).commit();
    }

    /**
     * The configs as the server sent them, in JSON.
     */
    public String getConfigs() {
        // The "[]" default is an empty JSON array, so a parser works before the first setConfigs.
        return pref.getString(KEY_CONFIGS, "[]");
    }

    public void setConfigs(String configs) {
        editor.putString(KEY_CONFIGS, configs).commit();
    }

    /**
     * The dashboard buttons as the server sent them, in JSON.
     */
    public String getDashboard() {
        // Same "[]" default as getConfigs, for the same reason.
        return pref.getString(KEY_DASHBOARD, "[]");
    }

    public void setDashboard(String dashboard) {
        editor.putString(KEY_DASHBOARD, dashboard).commit();
    }

    //*********************************************** SESSION ***********************************************//
    public void createLoginSession(String api_token, String uuid, String phone, String name, String family) {
        // Writes the five session values in one commit. Gender, wallet, photo and file path are
        // set by their own setters.
        editor.putString(KEY_TOKEN, api_token)
                .putString(KEY_UUID, uuid)
                .putString(KEY_PHONE, phone)
                .putString(KEY_NAME, name)
                .putString(KEY_FAMILY, family)
                .commit();
    }

    public boolean isLoggedIn() {
        // Logged in means only that a non-empty token is stored; the other session values are not
        // checked.
        return pref.getString(KEY_TOKEN, "").length() > 0;
    }

    /**
     * Clears the session and the user's data; the server's settings stay.
     */
    public void logoutUser() {
        // Removes the five session keys plus gender, wallet, photo and file path in one commit.
        // Settings, configs, dashboard and every flag keep their values.
        editor.remove(KEY_TOKEN).remove(KEY_UUID).remove(KEY_PHONE).remove(KEY_NAME).remove(KEY_FAMILY)
                .remove(KEY_GENDER).remove(KEY_WALLET).remove(KEY_PHOTO).remove(KEY_PATH_FILE).commit();
    }

    public String get_api_token() {
        return pref.getString(KEY_TOKEN, "");
    }

    public String get_uuid() {
        return pref.getString(KEY_UUID, "");
    }

    public String get_phone() {
        return pref.getString(KEY_PHONE, "");
    }

    public String getName() {
        return pref.getString(KEY_NAME, "");
    }

    public String getFamily() {
        return pref.getString(KEY_FAMILY, "");
    }

    public void updateUser(String name, String family) {
        editor.putString(KEY_NAME, name).putString(KEY_FAMILY, family).commit();
    }

    public void setgender(String gender) {
        editor.putString(KEY_GENDER, gender).commit();
    }

    /**
     * The balance is stored as text and reads "0" when none is stored.
     */
    public String getwallet() {
        return pref.getString(KEY_WALLET, "0");
    }

    public void setWallet(String wallet) {
        editor.putString(KEY_WALLET, wallet).commit();
    }

    public String getPhotoProfile() {
        return pref.getString(KEY_PHOTO, "");
    }

    public void SetPhotoProfile(String photo) {
        editor.putString(KEY_PHOTO, photo).commit();
    }

    public void SetPathFile(String path) {
        editor.putString(KEY_PATH_FILE, path).commit();
    }

    //*********************************************** FLAGS ***********************************************//
    public void set_Story_watch(boolean watch) {
        editor.putBoolean("story_watch", watch).commit();
    }

    public boolean getSetStatusComments() {
        // Flag keys are string literals written out in both the getter and the setter, so a pair
        // shares a value only while both spell the key the same way.
        return pref.getBoolean("status_comments", false);
    }

    public void SetStatusComments(boolean status) {
        editor.putBoolean("status_comments", status).commit();
    }

    public boolean getBuycourse() {
        return pref.getBoolean("buy_course", false);
    }

    public void setBuycourse(boolean buy) {
        editor.putBoolean("buy_course", buy).commit();
    }

    public void setBuytrain(boolean buy) {
        editor.putBoolean("buy_train", buy).commit();
    }

    public void setfav_train(boolean fav) {
        editor.putBoolean("fav_train", fav).commit();
    }

    public void setfav_file(boolean fav) {
        editor.putBoolean("fav_file", fav).commit();
    }

    public void setfav_course(boolean fav) {
        editor.putBoolean("fav_course", fav).commit();
    }

    public boolean get_frg_mypayment() {
        // Like every value here, these flags are stored in the file and survive a restart, so one
        // left true stays true until it is set back.
        return pref.getBoolean("frg_mypayment", false);
    }

    public void set_frg_mypayment(boolean loaded) {
        editor.putBoolean("frg_mypayment", loaded).commit();
    }

    public boolean get_frg_mydiscuss() {
        return pref.getBoolean("frg_mydiscuss", false);
    }

    public void set_frg_mydiscuss(boolean loaded) {
        editor.putBoolean("frg_mydiscuss", loaded).commit();
    }

    public boolean get_frg_profile() {
        return pref.getBoolean("frg_profile", false);
    }

    public void set_frg_profile(boolean loaded) {
        editor.putBoolean("frg_profile", loaded).commit();
    }

    /**
     * True while that search page's request is in flight.
     */
    public boolean getFrgproduct() {
        // The busy flag is stored like the rest, so a true value written before the request
        // finishes is still read as true after a restart until setFrgproduct(false) runs.
        return pref.getBoolean("frg_product", false);
    }

    public void setFrgproduct(boolean busy) {
        editor.putBoolean("frg_product", busy).commit();
    }

    public boolean getFrgfile() {
        return pref.getBoolean("frg_file", false);
    }

    public void setFrgfile(boolean busy) {
        editor.putBoolean("frg_file", busy).commit();
    }

    public boolean getFrgFasl() {
        return pref.getBoolean("frg_fasl", false);
    }

    public void setFrgFasl(boolean busy) {
        editor.putBoolean("frg_fasl", busy).commit();
    }

    public boolean getFrgTrain() {
        return pref.getBoolean("frg_train", false);
    }

    public void setFrgTrain(boolean busy) {
        editor.putBoolean("frg_train", busy).commit();
    }
}
