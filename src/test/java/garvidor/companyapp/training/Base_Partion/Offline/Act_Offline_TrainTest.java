/*
 * Tests the offline screens, which read the app's SQLite database: a user's trainings, a
 * training's chapters with their file counts, and a chapter's files across five tabs. insert
 * creates the schema through DbAdapter and then writes rows over a raw connection. seed lays down
 * rows for the signed-in user next to rows owned by u2, so the tests can show per-user filtering.
 * Each test builds the next screen with Robolectric from the intent the previous one started, and
 * row waits until a list has bound the wanted position.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Act_Offline_TrainTest extends TestSupport {

    /** Adds a row to a table of the app's database, values given as column/value pairs. */
    private void insert(String table, String... pairs) {
        // Opening and closing DbAdapter once makes sure the database file and its tables exist
        // before they are opened by path.
        new DbAdapter(context).open().close();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(DbAdapter.DATABASE_NAME).getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues values = new ContentValues();
        // Arguments are read two at a time as a column and its value; an odd count throws at
        // pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2)
            values.put(pairs[i], pairs[i + 1]);
        // insertOrThrow raises SQLException instead of returning -1, so a bad column fails the
        // test while seeding.
        db.insertOrThrow(table, null, values);
        db.close();
    }

    /** u1's training t1 with chapters c1 (four files) and c2 (none); u2's rows beside them. */
    private void seed() {
        insert("train", "uuid", "t1", "user_uuid", USER_UUID, "title", "اکسل مقدماتی");
        insert("train", "uuid", "t2", "user_uuid", "u2", "title", "دوره دیگری");
        insert("course", "uuid", "c1", "user_uuid", USER_UUID, "train_uuid", "t1", "title", "فصل ۱");
        insert("course", "uuid", "c2", "user_uuid", USER_UUID, "train_uuid", "t1", "title", "فصل ۲");
        insert("course", "uuid", "c3", "user_uuid", "u2", "train_uuid", "t1", "title", "فصل دیگر");
        // Each entry is uuid, type code and title. The assertions below tie code 0 to images (f1
        // and f4), 1 to video, 3 to pdf and 2 to voice.
        String[][] files = {{"f1", "0", "عکس الف"}, {"f2", "1", "فیلم"}, {"f3", "3", "جزوه"}, {"f4", "0", "عکس ب"}};
        for (String[] f : files)
            insert("file", "uuid", f[0], "user_uuid", USER_UUID, "course_uuid", "c1", "type", f[1], "title", f[2],
                    "path", downloads() + f[0], "time", "۱۲:۰۰");
        // f5 is in chapter c1 but belongs to u2, so none of u1's lists or counts include it.
        insert("file", "uuid", "f5", "user_uuid", "u2", "course_uuid", "c1", "type", "2", "title", "صدا",
                "path", "/f5");
    }

    /** Where downloaded files are kept. */
    private static String downloads() {
        return Global.getProviderFindFile().getPathEnviroment() + "/";
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // No scrolling is done here; the positions used sit within the first rows of short lists.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static RecyclerView page(Fragment fragment) {
        return fragment.getView().findViewById(R.id.rvList);
    }

    /** The user's trainings -> chapters with their file counts -> five file tabs -> a video
     * opens in the player. */
    @Test
    public void offlineTrainingToFile() {
        login();
        seed();
        Act_Offline_Train trains = Robolectric.buildActivity(Act_Offline_Train.class).setup().get();
        // Only t1 belongs to the signed-in user; t2 is u2's.
        assertEquals(1, trains.rvList.getAdapter().getItemCount());
        row(trains.rvList, 0).itemView.performClick();
        Intent intent = nextStarted(trains);
        assertEquals("t1", intent.getStringExtra("uuid_training"));

        Act_Offline_Course courses = Robolectric.buildActivity(Act_Offline_Course.class, intent).setup().get();
        assertEquals("اکسل مقدماتی", courses.tv_title.getText().toString());
        // Chapters c1 and c2 are listed; c3 also points at t1 but belongs to u2.
        assertEquals(2, courses.rvList.getAdapter().getItemCount());
        View chapter = row(courses.rvList, 0).itemView;
        // The count is 4 because u2's f5 is left out.
        assertEquals("تعداد فایل دانلود شده : 4 فایل", ((TextView) chapter.findViewById(R.id.tv_count_file)).getText());
        chapter.findViewById(R.id.ll_click).performClick();

        Act_Offline_File files = Robolectric.buildActivity(Act_Offline_File.class, nextStarted(courses)).setup().get();
        assertEquals(5, files.viewpager.getAdapter().getCount());
        assertEquals(4, page(files.fragmentAll).getAdapter().getItemCount());
        // Row 3 of the "all" tab holds the video f2 in the adapter's order.
        row(page(files.fragmentAll), 3).itemView.performClick();
        intent = nextStarted(files);
        assertEquals(Act_VideoPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(downloads() + "f2", intent.getStringExtra("file_name"));
        assertEquals("offline", intent.getStringExtra("type"));
    }

    /** Each tab lists the chapter's files of its type only (the other user's voice file is not
     * listed, so that tab is empty); images open in the viewer, a pdf through the system, handed
     * over by the FileProvider. Each of the five narrow tabs reads its title whole on one line (text
     * measured for real). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fileTabsFilterByTypeAndOpenByKind() {
        login();
        seed();
        Intent intent = new Intent().putExtra("uuid_course", "c1").putExtra("course_name", "فصل ۱");
        Act_Offline_File files = Robolectric.buildActivity(Act_Offline_File.class, intent).setup().get();
        // Selecting the first tab and waiting for the image fragment's view ensures the pages
        // exist before their lists are read.
        files.viewpager.setCurrentItem(0);
        idleUntil(() -> files.fragmentImage.getView() != null);
        assertEquals(2, page(files.fragmentImage).getAdapter().getItemCount());
        assertEquals(1, page(files.fragmentPdf).getAdapter().getItemCount());
        assertEquals(1, page(files.fragmentVideo).getAdapter().getItemCount());
        // The voice tab is empty because the only voice file, f5, belongs to u2; its no-item text
        // shows while the pdf tab's text stays hidden.
        assertEquals(0, page(files.fragmentVoice).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, files.fragmentVoice.getView().findViewById(R.id.tvNoitem).getVisibility());
        assertEquals(View.GONE, files.fragmentPdf.getView().findViewById(R.id.tvNoitem).getVisibility());
        // With native graphics the titles are measured for real: each must take one line, and its
        // text width must fit inside the view width minus padding.
        for (int i = 0; i < 5; i++) {
            TextView title = row(files.recyclerTabLayout, i).itemView.findViewById(R.id.tv_title);
            assertEquals(1, title.getLineCount());
            assertTrue(title.getPaint().measureText(title.getText().toString())
                    <= title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight());
        }

        row(page(files.fragmentImage), 1).itemView.performClick();
        intent = nextStarted(files);
        assertEquals(Act_ShowPic_adpter.class.getName(), intent.getComponent().getClassName());
        // The image viewer gets every image of the chapter in order, here f1 then f4, with the
        // tapped row's position 1 and a count of 2.
        assertEquals(Arrays.asList(downloads() + "f1", downloads() + "f4"), intent.getStringArrayListExtra("img_url"));
        assertEquals(1, intent.getIntExtra("img_position", -1));
        assertEquals(2, intent.getIntExtra("img_count", 0));
        row(page(files.fragmentPdf), 0).itemView.performClick();
        intent = nextStarted(files);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/pdf", intent.getType());
        // The pdf is handed over as a content URI under the provider's downloads path, named by
        // the file's uuid.
        assertEquals("content://garvidor.companyapp.iranbusinesscoach.provider/downloads/f3", intent.getDataString());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** Lists hold the signed-in user's rows only and say when they are empty; signed out, the
     * screen asks for login. */
    @Test
    public void listsArePerUserAndLoginGated() {
        // With no session, the trainings screen starts Act_Login and finishes itself.
        seed();
        Act_Offline_Train trains = Robolectric.buildActivity(Act_Offline_Train.class).setup().get();
        assertEquals(Act_Login.class.getName(), nextStarted(trains).getComponent().getClassName());
        assertTrue(trains.isFinishing());

        // u3 owns no rows, so the list shows the no-item text.
        new ClsSharedPreference(context).createLoginSession("t-u3", "u3", "09120000003", "رضا", "نوری");
        trains = Robolectric.buildActivity(Act_Offline_Train.class).setup().get();
        assertEquals(View.VISIBLE, trains.tvNoitem.getVisibility());
        assertEquals(context.getString(R.string.no_item), trains.tvNoitem.getText().toString());

        login();
        // u1 has no chapters under t2, since c1 to c3 all point at t1.
        Intent intent = new Intent().putExtra("uuid_training", "t2").putExtra("train_name", "دوره دیگری");
        Act_Offline_Course courses = Robolectric.buildActivity(Act_Offline_Course.class, intent).setup().get();
        assertEquals(View.VISIBLE, courses.tvNoitem.getVisibility());
        intent = new Intent().putExtra("uuid_training", "t1").putExtra("train_name", "اکسل مقدماتی");
        courses = Robolectric.buildActivity(Act_Offline_Course.class, intent).setup().get();
        assertEquals(2, courses.rvList.getAdapter().getItemCount());
        // Chapter c2 has no files, so its count reads 0.
        assertEquals("تعداد فایل دانلود شده : 0 فایل",
                ((TextView) row(courses.rvList, 1).itemView.findViewById(R.id.tv_count_file)).getText());
    }
}
