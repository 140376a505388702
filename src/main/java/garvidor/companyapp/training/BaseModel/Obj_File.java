/*
 * Gson model of one file entry, with each field bound to the JSON key in its SerializedName.
 * Unlike Obj_Data, every field has a setter, so an entry can also be built or changed in code
 * after parsing.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file of a course. type: 0 image, 1 video, 2 audio, 3 text (pdf). path is where a downloaded copy lies.
 */
public class Obj_File {
    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Stays 0 when the JSON has no "type" key, which the class comment reads as an image.
     */
    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("path")
    @Expose
    private String path;

    /**
     * Kept as the server's text; nothing here parses it into a duration.
     */
    @SerializedName("time")
    @Expose
    private String time;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getTime() {
        return time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
