/*
 * Carries a configuration response parsed by Gson: a date string, a settings object, a list of
 * sort configurations and a list of dashboard buttons, each reached through getters.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Ser_SortConfigs {

    @SerializedName("current_date")
    @Expose
    private String current_date;

    @SerializedName("settings")
    @Expose
    private Obj_Settings settings;

    /**
     * Stays null when the key is absent from the JSON, so callers must check it before iterating.
     */
    @SerializedName("sort_config")
    @Expose
    private List<Obj_SortConfigs> sort_config = null;

    /**
     * Starts as an empty list, so a missing key yields an empty list rather than null. There is no
     * setter, so only Gson or a caller holding the returned list fills it.
     */
    @SerializedName("dashboard_buttons")
    @Expose
    private List<Obj_Dashboard> dashboard_buttons = new ArrayList<>();

    public String getCurrent_date() {
        return current_date;
    }


    public List<Obj_Dashboard> getDashboard_buttons() {
        return dashboard_buttons;
    }


    public Obj_Settings getSettings() {
        return settings;
    }

    public List<Obj_SortConfigs> getSort_config() {
        return sort_config;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }

    public void setSettings(Obj_Settings settings) {
        this.settings = settings;
    }

    public void setSort_config(List<Obj_SortConfigs> sort_config) {
        this.sort_config = sort_config;
    }
}
