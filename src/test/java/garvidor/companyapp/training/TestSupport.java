package garvidor.companyapp.training;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import standin.StandInServer;

/**
 * Base of the app's tests: a fresh stand-in server per test, the app pointed at it through the
 * api_url setting, and helpers to wait for its answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    /** The seeded user of stubs/server/seed.json. */
    public static final String USER_UUID = "u1";
    public static final String USER_TOKEN = "t-u1";
    public static final String USER_PHONE = "09120000001";

    protected StandInServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("training", Context.MODE_PRIVATE).edit().putString("api_url", server.url()).commit();
        // FileProvider keeps its roots in a static cache, which would hold an earlier test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Runs what the test left queued (ButterKnife re-enables clicks in a posted task). */
    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Signs the seeded user in, as Act_Login stores a session. */
    protected void login() {
        new ClsSharedPreference(context).createLoginSession(USER_TOKEN, USER_UUID, USER_PHONE, "سارا", "احمدی");
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to its end until it holds that many rows, then lets late answers land. */
    public static void scrollUntil(RecyclerView list, int count) {
        idleUntil(() -> {
            if (list.getAdapter() == null) return false;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() >= count;
        });
        long settled = System.currentTimeMillis() + 2000;
        idleUntil(() -> System.currentTimeMillis() > settled);
    }

    /** The intent the activity started last, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
