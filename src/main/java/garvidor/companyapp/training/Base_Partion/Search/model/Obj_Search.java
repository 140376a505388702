/*
 * Gson fills the eight fields from a search result's JSON by their serialized names, and every
 * field carries @Expose. Nothing here sets a field, so after parsing the object is read only.
 */
package garvidor.companyapp.training.Base_Partion.Search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A search result. type is "shopProduct" for a shop product and "product" for a training or a
 * course (the adapter tells them apart).
 */
public class Obj_Search {
    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("category_title")
    @Expose
    private String category_title;

    /**
     * price and discount_price arrive as strings, so the caller does any formatting or arithmetic.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("discount_price")
    @Expose
    private String discount_price;

    /**
     * When the JSON has no percent, Gson leaves the Java default of 0. String fields with no JSON
     * value stay null.
     */
    @SerializedName("percent")
    @Expose
    private int percent;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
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

    public int getPercent() {
        return percent;
    }
}
