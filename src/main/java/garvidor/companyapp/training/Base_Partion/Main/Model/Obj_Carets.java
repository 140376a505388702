/*
 * Read-only tag filled by Gson from the uuid and title keys; with no setters or constructor,
 * values come only from deserialization.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product's tag.
 */
public class Obj_Carets {
    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }
}
