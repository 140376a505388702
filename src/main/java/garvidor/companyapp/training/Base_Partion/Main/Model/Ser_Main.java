/*
 * Response of the home page call: Gson fills four lists from the keys stories, categories,
 * trainings and blogs. A list is null, not empty, when its key is missing from the JSON.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import java.util.List;

/**
 * The home page: stories, categories, the newest trainings and blog posts.
 */
public class Ser_Main {
    @SerializedName("stories")
    @Expose
    private List<Obj_Story> stories;

    /**
     * Categories reuse the forum's Obj_Category model, and trainings reuse the shared Obj_Data
     * model.
     */
    @SerializedName("categories")
    @Expose
    private List<Obj_Category> categories;

    @SerializedName("trainings")
    @Expose
    private List<Obj_Data> trainings;

    @SerializedName("blogs")
    @Expose
    private List<Obj_blog> blogs;

    public List<Obj_Story> getStories() {
        return stories;
    }

    public List<Obj_Category> getCategories() {
        return categories;
    }

    public List<Obj_Data> getTrainings() {
        return trainings;
    }

    public List<Obj_blog> getBlogs() {
        return blogs;
    }
}
