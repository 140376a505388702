/*
 * Wraps one SQLite file, training.db, with four tables. Story is keyed by uuid; train, course and
 * file are keyed by the pair uuid and user_uuid, so each user keeps separate offline rows. A
 * caller must call open before any read or write, because only open sets the database field, and
 * close when done. Stories come back sorted by sort and offline rows by title, and each row is
 * read column by column, by name, into a model object.
 */
package garvidor.companyapp.training.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;

/**
 * The local database: the stories seen (with their watched mark) and, per user, the trainings,
 * chapters and files downloaded for offline use.
 */
public class DbAdapter {
    public static final String DATABASE_NAME = "training.db";
    private static final int DATABASE_VERSION = 1;

    private final DatabaseHelper helper;
    /**
     * Null until open runs; every query and write goes through it.
     */
    private SQLiteDatabase db;

    public DbAdapter(Context context) {
        helper = new DatabaseHelper(context);
    }

    public DbAdapter open() {
        db = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Closing the helper also closes the database that open obtained from it.
        helper.close();
    }

    //*********************************************** STORY ***********************************************//
    public void INSERT_Story(Obj_Story story) {
        ContentValues values = new ContentValues();
        values.put("uuid", story.getUuid());
        values.put("image", story.getImgPath());
        values.put("icon", story.getIcon_path());
        values.put("link", story.getLinkPath());
        values.put("type_file", story.getType_file());
        values.put("type_clickable", story.getType_clickable());
        values.put("sort", story.getSort());
        values.put("time", story.getTime());
        values.put("last_hours", story.getLast_hours());
        values.put("is_watch", story.getIs_watch());
        values.put("myvote", story.getMyvote());
        // REPLACE on the uuid key deletes any stored row first, so inserting a story again also
        // overwrites its is_watch with the value in the object.
        db.insertWithOnConflict("story", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<Obj_Story> SELECT_List_Story() {
        return selectStories(null, null);
    }

    public List<Obj_Story> SELECT_List_Story_not_watch() {
        // The text argument "0" still matches stored integer zeros, because the column has integer
        // affinity and SQLite converts the argument before comparing.
        return selectStories("is_watch = ?", new String[]{"0"});
    }

    /**
     * The story, or null when it is not stored.
     */
    public Obj_Story SELECT_story(String uuid) {
        List<Obj_Story> list = selectStories("uuid = ?", new String[]{uuid});
        // uuid is the primary key, so at most one row matches.
        return list.isEmpty() ? null : list.get(0);
    }

    public void UPDATE_Story(String uuid, int is_watch) {
        ContentValues values = new ContentValues();
        values.put("is_watch", is_watch);
        // Changes only is_watch; a uuid with no row changes nothing and raises no error.
        db.update("story", values, "uuid = ?", new String[]{uuid});
    }

    public void DELETE_ALL_DATA_TABLE(String table) {
        // With no where clause every row of the named table, such as "story", is deleted, and the
        // empty table stays.
        db.delete(table, null, null);
    }

    private List<Obj_Story> selectStories(String where, String[] args) {
        List<Obj_Story> list = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws;
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing.
        try (Cursor c = db.query("story", null, where, args, null, null, "sort")) {
            while (c.moveToNext()) {
                Obj_Story story = new Obj_Story();
                story.setUuid(c.getString(c.getColumnIndexOrThrow("uuid")));
                story.setImgPath(c.getString(c.getColumnIndexOrThrow("image")));
                story.setIcon_path(c.getString(c.getColumnIndexOrThrow("icon")));
                story.setLinkPath(c.getString(c.getColumnIndexOrThrow("link")));
                story.setType_file(c.getInt(c.getColumnIndexOrThrow("type_file")));
                story.setType_clickable(c.getInt(c.getColumnIndexOrThrow("type_clickable")));
                story.setSort(c.getInt(c.getColumnIndexOrThrow("sort")));
                story.setTime(c.getString(c.getColumnIndexOrThrow("time")));
                story.setLast_hours(c.getString(c.getColumnIndexOrThrow("last_hours")));
                story.setIs_watch(c.getInt(c.getColumnIndexOrThrow("is_watch")));
                // myvote is a REAL column, so it is read back as a float.
                story.setMyvote(c.getFloat(c.getColumnIndexOrThrow("myvote")));
                list.add(story);
            }
        }
        return list;
    }

    //*********************************************** OFFLINE ***********************************************//

    /**
     * The user's downloaded trainings.
     */
    public List<Obj_Data> SELECT_LISTTrain(String user_uuid) {
        // Filtering by user_uuid keeps one user's downloads out of another user's list on the same
        // device.
        return selectData("train", "user_uuid = ?", new String[]{user_uuid});
    }

    /**
     * The user's downloaded chapters of a training.
     */
    public List<Obj_Data> SELECT_LISTCourse(String uuid_training, String user_uuid) {
        return selectData("course", "train_uuid = ? AND user_uuid = ?", new String[]{uuid_training, user_uuid});
    }

    /**
     * The user's downloaded files of a chapter.
     */
    public List<Obj_File> SELECT_LISTFile(String course_uuid, String user_uuid) {
        List<Obj_File> list = new ArrayList<>();
        try (Cursor c = db.query("file", null, "course_uuid = ? AND user_uuid = ?", new String[]{course_uuid, user_uuid}, null, null, "title")) {
            while (c.moveToNext()) {
                Obj_File file = new Obj_File();
                file.setUuid(c.getString(c.getColumnIndexOrThrow("uuid")));
                file.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
                file.setType(c.getInt(c.getColumnIndexOrThrow("type")));
                file.setPath(c.getString(c.getColumnIndexOrThrow("path")));
                file.setTime(c.getString(c.getColumnIndexOrThrow("time")));
                list.add(file);
            }
        }
        return list;
    }

    /**
     * Serves both the train and the course reads, since both tables have uuid, title and image
     * columns. Only those three columns are copied, so user_uuid and train_uuid do not reach
     * Obj_Data.
     */
    private List<Obj_Data> selectData(String table, String where, String[] args) {
        List<Obj_Data> list = new ArrayList<>();
        try (Cursor c = db.query(table, null, where, args, null, null, "title")) {
            while (c.moveToNext()) {
                Obj_Data data = new Obj_Data();
                data.setUuid(c.getString(c.getColumnIndexOrThrow("uuid")));
                data.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
                data.setImagePath(c.getString(c.getColumnIndexOrThrow("image")));
                list.add(data);
            }
        }
        return list;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // onCreate runs only when training.db does not exist yet. A device that already has
            // the file keeps its tables as they are, and SQLiteOpenHelper calls onUpgrade there
            // only after DATABASE_VERSION is raised.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // is_watch falls back to 0 for any insert that leaves it out.
            db.execSQL("CREATE TABLE story (uuid TEXT PRIMARY KEY, image TEXT, icon TEXT, link TEXT, type_file INTEGER,"
                    + " type_clickable INTEGER, sort INTEGER, time TEXT, last_hours TEXT, is_watch INTEGER DEFAULT 0, myvote REAL)");
            // The composite keys let the same training, chapter or file be stored once for each
            // user.
            db.execSQL("CREATE TABLE train (uuid TEXT, user_uuid TEXT, title TEXT, image TEXT, PRIMARY KEY (uuid, user_uuid))");
            db.execSQL("CREATE TABLE course (uuid TEXT, user_uuid TEXT, train_uuid TEXT, title TEXT, image TEXT, PRIMARY KEY (uuid, user_uuid))");
            db.execSQL("CREATE TABLE file (uuid TEXT, user_uuid TEXT, course_uuid TEXT, title TEXT, type INTEGER, path TEXT, time TEXT,"
                    + " PRIMARY KEY (uuid, user_uuid))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
