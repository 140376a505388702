/*
 * Read-only blog summary filled by Gson. The @SerializedName value must keep the server's spelling
 * summery, otherwise that field loads as null.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A blog post's summary.
 */
public class Obj_blog {
    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("summery")
    @Expose
    private String summery;

    @SerializedName("image")
    @Expose
    private String image;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getSummery() {
        return summery;
    }

    public String getImage() {
        return image;
    }
}
