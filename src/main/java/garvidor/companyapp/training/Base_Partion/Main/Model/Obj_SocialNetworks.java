/*
 * Holds the social network links of a JSON payload as plain strings, filled by Gson through the
 * SerializedName keys and read back through the getters and setters. Each field stays null when
 * its key is missing from the JSON. The Expose marks only matter when the Gson instance is built
 * to skip unmarked fields; even then, all eight fields are included.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_SocialNetworks {
    @SerializedName("aparat")
    @Expose
    private String aparat;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("telegram")
    @Expose
    private String telegram;
    /**
     * The JSON key uses an underscore while the Java field is camel case, so the field can be
     * renamed without affecting parsing, but changing the annotation value stops the key from
     * being read.
     */
    @SerializedName("telegram_channel")
    @Expose
    private String telegramChannel;
    @SerializedName("twitter")
    @Expose
    private String twitter;
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;
    @SerializedName("youtube")
    @Expose
    private String youtube;

    public String getAparat() {
        return aparat;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getTelegramChannel() {
        return telegramChannel;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setAparat(String aparat) {
        this.aparat = aparat;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public void setTelegramChannel(String telegramChannel) {
        this.telegramChannel = telegramChannel;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }
}
