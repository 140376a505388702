/*
 * Describes, as Gson-mapped fields, the reply for one training product: a top-level `data` object
 * plus a `max_size` number. Each field carries @SerializedName and @Expose, so the JSON keys come
 * from the annotations, and the fields are kept even when Gson is built to skip unexposed fields.
 * `Obj_Product` gathers the pieces of `data`: an `Obj_Information` with the title, prices, media
 * and counters, an `Obj_Config` of integer switches, and further `Obj_Meta` and `Obj_Data` parts.
 * Callers reach every value through plain getters, and the setters only overwrite fields without
 * any checks.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;

/**
 * Root of the parsed reply, so Gson is handed this class, and nested values are reached as
 * getData() followed by the inner getters.
 */
public class Ser_Products_Single {


    //*********************************************** data ***********************************************//
    @SerializedName("data")
    @Expose
    private Obj_Product data;

    /**
     * Kept as a primitive int, so a reply that leaves out "max_size" reads as 0 rather than null.
     */
    @SerializedName("max_size")
    @Expose
    private int max_size;

    public Obj_Product getData() {
        return data;
    }

    public int getMax_size() {
        return max_size;
    }

    public void setData(Obj_Product data) {
        this.data = data;
    }

    public void setMax_size(int max_size) {
        this.max_size = max_size;
    }


    /**
     * Descriptive part of a product. Its numeric states are plain ints exactly as sent, and no
     * code here limits them to any range.
     */
    public class Obj_Information {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("uuid")
        @Expose
        private String uuid;
        @SerializedName("bookmark")
        @Expose
        private int bookmark;
        @SerializedName("userAccessCount")
        @Expose
        private int userAccessCount;
        @SerializedName("remember_status")
        @Expose
        private int remember_status;
        @SerializedName("continuous")
        @Expose
        private int continuous;
        @SerializedName("introduce_status")
        @Expose
        private int introduce_status;
        @SerializedName("introduce_count")
        @Expose
        private int introduce_count;
        /**
         * The Java name differs from the JSON key "progress_percent", so renaming the field or
         * getter leaves parsing unchanged, while editing the annotation breaks it.
         */
        @SerializedName("progress_percent")
        @Expose
        private int percent;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Both prices stay as strings exactly as received, so any arithmetic or comparison needs a
         * parse, and a missing key leaves null.
         */
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("discount_price")
        @Expose
        private String discount_price;
        /**
         * Explicitly null until filled, so callers must check for null before iterating over the
         * slider list or the tags list.
         */
        @SerializedName("slider")
        @Expose
        private List<Obj_Slider> slider = null;
        @SerializedName("tags")
        @Expose
        private List<Obj_Carets> tags = null;
        /**
         * Starts as an empty string rather than null, and the two counts below start at 0, when an
         * instance is created through its constructor.
         */
        @SerializedName("training_hours")
        @Expose
        private String training_hours = "";
        @SerializedName("count_files")
        @Expose
        private int count_files = 0;
        @SerializedName("count_classes")
        @Expose
        private int count_classes = 0;

        public int getBookmark() {
            return bookmark;
        }

        public int getContinuous() {
            return continuous;
        }

        public int getCount_classes() {
            return count_classes;
        }

        public int getCount_files() {
            return count_files;
        }

        public String getDescription() {
            return description;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getImage() {
            return image;
        }

        public int getIntroduce_count() {
            return introduce_count;
        }

        public int getIntroduce_status() {
            return introduce_status;
        }

        public int getPercent() {
            return percent;
        }

        public String getPrice() {
            return price;
        }

        public int getRemember_status() {
            return remember_status;
        }

        public List<Obj_Slider> getSlider() {
            return slider;
        }

        public List<Obj_Carets> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public String getTraining_hours() {
            return training_hours;
        }

        public int getUserAccessCount() {
            return userAccessCount;
        }

        public String getUuid() {
            return uuid;
        }

        public void setBookmark(int bookmark) {
            this.bookmark = bookmark;
        }

        public void setContinuous(int continuous) {
            this.continuous = continuous;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIntroduce_count(int introduce_count) {
            this.introduce_count = introduce_count;
        }

        public void setIntroduce_status(int introduce_status) {
            this.introduce_status = introduce_status;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemember_status(int remember_status) {
            this.remember_status = remember_status;
        }

        public void setSlider(List<Obj_Slider> slider) {
            this.slider = slider;
        }

        public void setTags(List<Obj_Carets> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTraining_hours(String training_hours) {
            this.training_hours = training_hours;
        }

        public void setUserAccessCount(int userAccessCount) {
            this.userAccessCount = userAccessCount;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }


    /**
     * Container for the `data` object. Each part maps to its own JSON key and stays null if that
     * key is absent.
     */
    public class Obj_Product {

        @SerializedName("information")
        @Expose
        private Obj_Information information;
        @SerializedName("meta")
        @Expose
        private Obj_Meta meta;
        @SerializedName("config")
        @Expose
        private Obj_Config config;
        /**
         * "parent" holds a single `Obj_Data`, while "list" holds an array of the same type, so
         * both can be walked with the same code.
         */
        @SerializedName("parent")
        @Expose
        private Obj_Data parent;
        @SerializedName("list")
        @Expose
        private List<Obj_Data> list;

        public Obj_Config getConfig() {
            return config;
        }

        public Obj_Information getInformation() {
            return information;
        }

        public List<Obj_Data> getList() {
            return list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }

        public Obj_Data getParent() {
            return parent;
        }

        public void setConfig(Obj_Config config) {
            this.config = config;
        }

        public void setInformation(Obj_Information information) {
            this.information = information;
        }

        public void setList(List<Obj_Data> list) {
            this.list = list;
        }

        public void setMeta(Obj_Meta meta) {
            this.meta = meta;
        }

        public void setParent(Obj_Data parent) {
            this.parent = parent;
        }
    }

    /**
     * Four integer feature switches read from "config". The class only stores and returns them,
     * and applies no boolean conversion.
     */
    public class Obj_Config {

        @SerializedName("comment_able")
        @Expose
        private int comment_able;
        @SerializedName("bookmark_able")
        @Expose
        private int bookmark_able;
        @SerializedName("discuss_able")
        @Expose
        private int discuss_able;
        @SerializedName("quiz_able")
        @Expose
        private int quiz_able;

        public int getBookmark_able() {
            return bookmark_able;
        }

        public int getComment_able() {
            return comment_able;
        }

        public int getDiscuss_able() {
            return discuss_able;
        }

        public int getQuiz_able() {
            return quiz_able;
        }

        public void setBookmark_able(int bookmark_able) {
            this.bookmark_able = bookmark_able;
        }

        public void setComment_able(int comment_able) {
            this.comment_able = comment_able;
        }

        public void setDiscuss_able(int discuss_able) {
            this.discuss_able = discuss_able;
        }

        public void setQuiz_able(int quiz_able) {
            this.quiz_able = quiz_able;
        }
    }


}
