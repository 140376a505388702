/*
 * Story model that Gson fills from JSON and that travels between components through a Parcel.
 * writeToParcel and the Parcel constructor handle the eleven fields in the same order with
 * matching types, so a parceled copy comes back with the same values. Setters let callers change
 * fields such as is_watch and myvote after loading, and the parceled copy carries those changes.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A story: an image (type_file 0, shown for time seconds) or a video (type_file 1), with its
 * icon, sort order, the user's watched mark and vote. Parcelable so a list can be handed to
 * Act_Story.
 */
public class Obj_Story implements Parcelable {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("image")
    @Expose
    private String imgPath;
    @SerializedName("icon")
    @Expose
    private String icon_path;
    @SerializedName("link")
    @Expose
    private String linkPath;
    @SerializedName("type_file")
    @Expose
    private int type_file;
    @SerializedName("type_clickable")
    @Expose
    private int type_clickable;
    @SerializedName("sort")
    @Expose
    private int sort;
    /**
     * time and last_hours are kept as the strings received; nothing here parses them into numbers.
     */
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("last_hours")
    @Expose
    private String last_hours;
    /**
     * An int rather than a boolean, and it is parceled as an int.
     */
    @SerializedName("is_watch")
    @Expose
    private int is_watch;
    @SerializedName("myvote")
    @Expose
    private float myvote;

    /**
     * Lets Gson and callers create an empty story; every field stays null or zero until it is set.
     */
    public Obj_Story() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: uuid, imgPath, icon_path, linkPath,
     * type_file, type_clickable, sort, time, last_hours, is_watch, myvote. A field added to one
     * method and not at the same position in the other shifts every later read onto the wrong
     * slot.
     */
    protected Obj_Story(Parcel in) {
        uuid = in.readString();
        imgPath = in.readString();
        icon_path = in.readString();
        linkPath = in.readString();
        type_file = in.readInt();
        type_clickable = in.readInt();
        sort = in.readInt();
        time = in.readString();
        last_hours = in.readString();
        is_watch = in.readInt();
        myvote = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings survive the round trip, because Parcel writes a null marker and readString
        // gives null back.
        dest.writeString(uuid);
        dest.writeString(imgPath);
        dest.writeString(icon_path);
        dest.writeString(linkPath);
        dest.writeInt(type_file);
        dest.writeInt(type_clickable);
        dest.writeInt(sort);
        dest.writeString(time);
        dest.writeString(last_hours);
        dest.writeInt(is_watch);
        dest.writeFloat(myvote);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances; newArray lets
     * an array or list of stories be unparceled into a typed array.
     */
    public static final Creator<Obj_Story> CREATOR = new Creator<Obj_Story>() {
        @Override
        public Obj_Story createFromParcel(Parcel in) {
            return new Obj_Story(in);
        }

        @Override
        public Obj_Story[] newArray(int size) {
            return new Obj_Story[size];
        }
    };

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getIcon_path() {
        return icon_path;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

    public int getType_file() {
        return type_file;
    }

    public void setType_file(int type_file) {
        this.type_file = type_file;
    }

    public int getType_clickable() {
        return type_clickable;
    }

    public void setType_clickable(int type_clickable) {
        this.type_clickable = type_clickable;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLast_hours() {
        return last_hours;
    }

    public void setLast_hours(String last_hours) {
        this.last_hours = last_hours;
    }

    public int getIs_watch() {
        return is_watch;
    }

    public void setIs_watch(int is_watch) {
        this.is_watch = is_watch;
    }

    public float getMyvote() {
        return myvote;
    }

    public void setMyvote(float myvote) {
        this.myvote = myvote;
    }
}
