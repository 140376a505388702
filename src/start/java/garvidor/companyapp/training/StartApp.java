/*
 * Runs as a Robolectric test on a 360×640 dp xhdpi screen with native graphics, so views really
 * draw into the bitmap. start() can first rewrite the stored api_url, then sets up Splash and
 * polls until Splash starts another activity. It builds Act_Main from that exact intent so its
 * extras carry over. waitFor is the shared clock: it drains the paused main looper every 20 ms
 * while real time passes, so posted work and callbacks get to run. show() is called after each
 * wait.
 */
package garvidor.companyapp.training;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

/**
 * Starts the app as a launcher would: Splash under Robolectric against the running stand-in server
 * (-Dstart.url, by default the api_url setting), follows it to Act_Main, prints the texts on each
 * screen and saves a PNG of it under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String url = System.getProperty("start.url");
        // commit() writes before it returns, unlike apply(), so the URL is stored before Splash is
        // built on the next line.
        if (url != null)
            context.getSharedPreferences("training", Context.MODE_PRIVATE).edit().putString("api_url", url).commit();

        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Polls for up to 15 s. A null result is checked only after the splash screenshot, so that
        // screen is still recorded when nothing follows.
        Intent next = waitForNext(splash);
        show("splash", splash);
        if (next == null) {
            System.out.println("Splash opened no screen: is the stand-in server running?");
            return;
        }
        Activity main = Robolectric.buildActivity(Act_Main.class, next).setup().get();
        // A fixed 3 s of looper draining lets Act_Main's requests answer before its texts and
        // image are captured; answers that arrive later are not shown.
        waitFor(3000);
        show("main", main);
    }

    private static Intent waitForNext(Activity activity) throws InterruptedException {
        // Each round drains the looper for 100 ms before asking again, so at most about 150 checks
        // fit in the 15 000 ms window.
        long deadline = System.currentTimeMillis() + 15_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < deadline) {
            waitFor(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static void waitFor(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // This last drain runs whatever was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(String name, Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("===== " + activity.getClass().getSimpleName() + " =====");
        printTexts(decor);
        // Uses the decor view's laid-out size. If the window has not been laid out, its width is 0
        // and createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        // mkdirs creates target/screenshots relative to the working directory on first use.
        // Reusing a name overwrites that screen's earlier PNG.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("saved " + out.getPath());
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree. Visible
        // children are walked depth-first in child order.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Empty texts are skipped. Subclasses such as Button and EditText count as TextViews and
        // print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
