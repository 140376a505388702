/*
 * Gson model of a user as the server returns it: an outer object carries the upload limit, and its
 * data member carries the user's identity, token, names, gender, wallet and avatar. Act_Login
 * reads the token, uuid, phone, names and wallet to build the session, and Frg_Profile reads the
 * limit, names, gender and avatar.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user, as the profile and sign-in calls answer, with the upload limit in kB.
 */
public class Ser_User_Show {
    /**
     * Stored by Frg_Profile through set_max_size_upload; it stays 0 when the key is missing.
     */
    @SerializedName("max_upload_size")
    @Expose
    private int max_upload_size;
    /**
     * Holds the user itself; it is null if the answer has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private Obj_User data;

    public int getMax_upload_size() {
        return max_upload_size;
    }

    public Obj_User getData() {
        return data;
    }

    public class Obj_User {
        @SerializedName("uuid")
        @Expose
        private String uuid;
        @SerializedName("api_token")
        @Expose
        private String api_token;
        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("family")
        @Expose
        private String family;
        /**
         * Frg_Profile treats "2" as female and any other value as male.
         */
        @SerializedName("gender")
        @Expose
        private String gender;
        /**
         * Kept as text, as it arrives, and passed to setWallet unchanged.
         */
        @SerializedName("wallet")
        @Expose
        private String wallet;
        /**
         * A path that Frg_Profile appends to the file URL; null or empty means no picture.
         */
        @SerializedName("avatar")
        @Expose
        private String avatar;

        public String getUuid() {
            return uuid;
        }

        /**
         * Sent with later calls to identify the session.
         */
        public String getApi_token() {
            return api_token;
        }

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public String getFamily() {
            return family;
        }

        public String getGender() {
            return gender;
        }

        public String getWallet() {
            return wallet;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
