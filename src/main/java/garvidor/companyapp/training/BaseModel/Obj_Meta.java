package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A list page's sizes: how many items a full page has, and how many there are in all.
 */
public class Obj_Meta {
    @SerializedName("per_page")
    @Expose
    private int perPage;

    @SerializedName("total")
    @Expose
    private int total;

    public int getPerPage() {
        return perPage;
    }

    public int getTotal() {
        return total;
    }
}
