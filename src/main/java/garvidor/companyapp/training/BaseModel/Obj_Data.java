/*
 * Gson model that one JSON list item is parsed into. Each field is bound to the JSON key named in
 * its SerializedName, and Expose marks it for a Gson set up to honour that annotation. The getters
 * return the parsed values unchanged. Only uuid, title and imagePath have setters, so those are
 * the fields code can fill when it builds an item itself.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The generic list item: a training, course, product, file, tab or message. A price is text: "0"
 * is free, and "-1", "-2" and "-3" are states the list rows show instead of a price.
 */
public class Obj_Data {
    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * The JSON key is "image", not "imagePath"; renaming either side breaks parsing of this field.
     */
    @SerializedName("image")
    @Expose
    private String imagePath;

    @SerializedName("parent_uuid")
    @Expose
    private String parent_uuid;

    @SerializedName("parent_title")
    @Expose
    private String parent_title;

    @SerializedName("category_title")
    @Expose
    private String category_title;

    /**
     * Kept as text so the special values described above arrive unchanged.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("discount_price")
    @Expose
    private String discount_price;

    /**
     * An int field stays 0 when its key is missing from the JSON, as does every count below; a
     * String field stays null.
     */
    @SerializedName("discount_percent")
    @Expose
    private int discount_percent;

    @SerializedName("percent")
    @Expose
    private int percent;

    @SerializedName("count_children")
    @Expose
    private int count_children;

    /**
     * Nested object; null when the item has no "file" key.
     */
    @SerializedName("file")
    @Expose
    private Obj_File file;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("date")
    @Expose
    private String date;

    /**
     * The forum message body that Act_ForumSingle shows under its title.
     */
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * The like and dislike counts are the only ones Act_ForumSingle redraws after a vote;
     * count_reply and count_view are set only when the message loads.
     */
    @SerializedName("count_like")
    @Expose
    private int count_like;

    @SerializedName("count_dislike")
    @Expose
    private int count_dislike;

    @SerializedName("count_reply")
    @Expose
    private int count_reply;

    @SerializedName("count_view")
    @Expose
    private int count_view;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public String getParent_title() {
        return parent_title;
    }

    public String getCategory_title() {
        return category_title;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public int getPercent() {
        return percent;
    }

    public int getCount_children() {
        return count_children;
    }

    public Obj_File getFile() {
        return file;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public int getCount_like() {
        return count_like;
    }

    public int getCount_dislike() {
        return count_dislike;
    }

    public int getCount_reply() {
        return count_reply;
    }

    public int getCount_view() {
        return count_view;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * getImagePath returns whatever is set here, and reads it as the same field the "image" key
     * fills.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
