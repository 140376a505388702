/*
 * Gson fills aboutUs from the about_us object, whose communication object holds the phone and
 * whose social_networks object maps to Obj_SocialNetworks.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * About us: how to reach the company and its social networks.
 */
public class Ser_AboutUs {
    @SerializedName("about_us")
    @Expose
    private Obj_AboutUs aboutUs;

    public Obj_AboutUs getAboutUs() {
        return aboutUs;
    }

    /**
     * Any of these nested objects stays null when its key is absent, so a chain such as
     * getAboutUs().getCommunication().getPhone() needs a check at each step.
     */
    public class Obj_AboutUs {
        @SerializedName("communication")
        @Expose
        private Obj_Communication communication;
        @SerializedName("social_networks")
        @Expose
        private Obj_SocialNetworks socialNetworks;

        public Obj_Communication getCommunication() {
            return communication;
        }

        public Obj_SocialNetworks getSocialNetworks() {
            return socialNetworks;
        }
    }

    public class Obj_Communication {
        @SerializedName("phone")
        @Expose
        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
