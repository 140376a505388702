/*
 * Gson fills this page from a JSON body with a "data" array of history entries and a "meta"
 * object; both are read only through the getters.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import java.util.List;

/**
 * A page of wallet or payment history.
 */
public class Ser_History_Wallet {
    /**
     * Gson leaves this null when the body has no "data" key, so a caller may need to handle null
     * as well as an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_History_Wallet> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_History_Wallet> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
