/*
 * Tests for the update offer Dialog_UpdateApp, as Splash starts it for an installed versionCode of
 * 0 but not of 1 with the test server's data. Each test sets the installed version through
 * Robolectric's package info, starts the app from Splash, and builds the dialog from the intent it
 * produced. The checks cover the clickable media in the update text, a download that saves the
 * served apk and starts the installer through a FileProvider content URI, a failed download that
 * only toasts, the browser button, and "not now", which closes the dialog and Act_Main.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.TestSupport;

public class Dialog_UpdateAppTest extends TestSupport {

    /** Starts the app as a build of this versionCode; the intent of Dialog_UpdateApp, or null. */
    private Intent startAppAsVersion(int versionCode) {
        // Robolectric's mutable package info changes the versionCode the app reads about itself at
        // start.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode =
                versionCode;
        return SplashTest.started(SplashTest.startApp(new Intent()), Dialog_UpdateApp.class);
    }

    /** The same version asks nothing; a newer one asks to update, its images and videos open
     * their viewers, and download fetches the file and starts the installer once, through the
     * FileProvider. */
    @Test
    public void newerVersionOffersTheDownloadAndInstalls() throws Exception {
        // Version 1 gets no offer; version 0 does.
        assertNull(startAppAsVersion(1));
        Intent update = startAppAsVersion(0);
        String link = update.getStringExtra("link_app");
        assertEquals(server.url() + "files/app.apk", link);
        Dialog_UpdateApp dialog = Robolectric.buildActivity(Dialog_UpdateApp.class, update).setup().get();

        Spanned text = (Spanned) dialog.tvUpdate.getText();
        // The update text in this server data carries two clickable spans: an image first, then a
        // video.
        ClickableSpan[] images = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, images.length);
        images[0].onClick(dialog.tvUpdate);
        Intent picture = nextStarted(dialog);
        assertEquals(Act_ShowPic_adpter.class.getName(), picture.getComponent().getClassName());
        // The image viewer opens at position 0 with the image's URL first in the list.
        assertEquals(0, picture.getIntExtra("img_position", -1));
        assertEquals(server.url() + "files/update1.png", picture.getStringArrayListExtra("img_url").get(0));
        images[1].onClick(dialog.tvUpdate);
        Intent video = nextStarted(dialog);
        assertEquals(Act_VideoPlayer.class.getName(), video.getComponent().getClassName());
        assertEquals(server.url() + "files/update.mp4", video.getStringExtra("file_name"));

        // Earlier starts are cleared so that the installer intent is the first one read after the
        // download.
        shadowOf(dialog).clearNextStartedActivities();
        dialog.findViewById(R.id.tvGetApp).performClick();
        // The download shows a progress dialog; its closing marks the end of the download.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        Intent install = nextStarted(dialog);
        // No second start, so the installer is started once.
        assertNull(nextStarted(dialog));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Read permission is granted on the intent so the installer can open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI's authority must resolve to a registered content provider.
        assertNotNull(context.getPackageManager().resolveContentProvider(install.getData().getAuthority(), 0));
        File[] apks = Global.getProviderFindFile().getPathEnviroment().listFiles((dir, name) -> name.endsWith(".apk"));
        // Exactly one apk sits in the download folder, and the install URI points at it.
        assertEquals(1, apks.length);
        assertTrue(install.getData().getPath().endsWith(apks[0].getName()));
        // The saved file must match byte for byte what the server serves at the link.
        try (InputStream served = new URL(link).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apks[0].toPath()));
        }
        // Starting the installer also finishes the home screen.
        assertTrue(Act_Main.getInstance().isFinishing());
    }

    /** A download that fails says so and starts no installer; the offer stays open. */
    @Test
    public void failedDownloadInstallsNothing() {
        // The link is pointed at a file the server lacks, so the download fails.
        Intent update = startAppAsVersion(0).putExtra("link_app", server.url() + "files/missing.apk");
        Dialog_UpdateApp dialog = Robolectric.buildActivity(Dialog_UpdateApp.class, update).setup().get();
        shadowOf(dialog).clearNextStartedActivities();
        dialog.findViewById(R.id.tvGetApp).performClick();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(dialog));
        assertEquals(context.getString(R.string.errorserver), ShadowToast.getTextOfLatestToast());
        // The offer is not finished, so the user can try again.
        assertFalse(dialog.isFinishing());
    }

    /** The browser button opens the link; "not now" closes the app. */
    @Test
    public void browserOpensTheLinkAndNotNowClosesTheApp() {
        Intent update = startAppAsVersion(0);
        Dialog_UpdateApp dialog = Robolectric.buildActivity(Dialog_UpdateApp.class, update).setup().get();
        // The browser button sends ACTION_VIEW with the update link as data.
        dialog.findViewById(R.id.tvGetApp_explorer).performClick();
        Intent browser = nextStarted(dialog);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(update.getStringExtra("link_app"), browser.getDataString());

        // A fresh dialog instance is built for the "not now" check.
        dialog = Robolectric.buildActivity(Dialog_UpdateApp.class, update).setup().get();
        dialog.findViewById(R.id.tvNotdl).performClick();
        assertTrue(dialog.isFinishing());
        assertTrue(Act_Main.getInstance().isFinishing());
    }
}
