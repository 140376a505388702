/*
 * Read-only holder that Gson fills from the JSON keys named in each @SerializedName; with no
 * setters, values come only from deserialization.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dashboard button: its title, icon path, badge, the action its click runs and that action's value.
 */
public class Obj_Dashboard {
    @SerializedName("btn_title")
    @Expose
    private String btn_title;

    @SerializedName("btn_icon")
    @Expose
    private String btn_icon;

    /**
     * An absent badge key leaves this false, and an absent string key leaves its field null.
     */
    @SerializedName("badge")
    @Expose
    private boolean badge;

    /**
     * Kept as a raw string together with btn_value as its argument; nothing here parses or checks
     * either one.
     */
    @SerializedName("btn_click_action")
    @Expose
    private String btn_click_action;

    @SerializedName("btn_value")
    @Expose
    private String btn_value;

    public String getBtn_title() {
        return btn_title;
    }

    public String getBtn_icon() {
        return btn_icon;
    }

    public boolean isBadge() {
        return badge;
    }

    public String getBtn_click_action() {
        return btn_click_action;
    }

    public String getBtn_value() {
        return btn_value;
    }
}
