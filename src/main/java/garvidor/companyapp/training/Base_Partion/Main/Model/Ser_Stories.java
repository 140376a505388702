/*
 * Gson reads the story list from the data key; getData returns null when that key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The stories.
 */
public class Ser_Stories {
    @SerializedName("data")
    @Expose
    private List<Obj_Story> data;

    public List<Obj_Story> getData() {
        return data;
    }
}
