package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of a favourite toggle: bookmark is 1 when the product is now a favourite.
 */
public class Ser_Favorite_Store {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("bookmark")
    @Expose
    private int bookmark;

    @SerializedName("message")
    @Expose
    private String message;

    public boolean isStatus() {
        return status;
    }

    public int getBookmark() {
        return bookmark;
    }

    public String getMessage() {
        return message;
    }
}
