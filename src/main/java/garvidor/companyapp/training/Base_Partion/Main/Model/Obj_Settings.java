package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's settings: the file URL, the wallet's charge bounds, the newest app version with its
 * link and text, the dictionary URL and the upload limit in kB.
 */
public class Obj_Settings {
    @SerializedName("file_url")
    @Expose
    private String file_url;

    @SerializedName("wallet_min")
    @Expose
    private String wallet_min;

    @SerializedName("wallet_max")
    @Expose
    private String wallet_max;

    @SerializedName("version")
    @Expose
    private int version;

    @SerializedName("link_app")
    @Expose
    private String link_app;

    @SerializedName("version_text")
    @Expose
    private String version_text;

    @SerializedName("dictionary_url")
    @Expose
    private String dictionary_url;

    @SerializedName("max_upload_size")
    @Expose
    private int max_upload_size;

    public String getFile_url() {
        return file_url;
    }

    public String getWallet_min() {
        return wallet_min;
    }

    public String getWallet_max() {
        return wallet_max;
    }

    public int getVersion() {
        return version;
    }

    public String getLink_app() {
        return link_app;
    }

    public String getVersion_text() {
        return version_text;
    }

    public String getDictionary_url() {
        return dictionary_url;
    }

    public int getMax_upload_size() {
        return max_upload_size;
    }
}
