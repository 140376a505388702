package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A list page's place: which page it is, how many items a full page has, and the total.
 */
public class Obj_Meta {
    @SerializedName("current_page")
    @Expose
    private int current_page;

    @SerializedName("per_page")
    @Expose
    private int perPage;

    @SerializedName("total")
    @Expose
    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getTotal() {
        return total;
    }
}
