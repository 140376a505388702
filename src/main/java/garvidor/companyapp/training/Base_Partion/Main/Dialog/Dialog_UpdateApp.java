/*
 * Shows an app-update prompt as an activity laid out like a dialog. The update notes stored in
 * ClsSharedPreference are shown as rich text, and three buttons let the user open the download
 * link in a browser, download the package inside the app, or decline. The link and version come in
 * as intent extras that onCreate reads before any button can be tapped. The in-app path runs
 * DownloadFileAsync: it shows the progress dialog built by onCreateDialog, streams the file into
 * the folder given by Global.getProviderFindFile(), and on success passes the file to doInstall to
 * open the system package installer. Declining, pressing back, or a completed download also
 * finishes the activity returned by Act_Main.getInstance().
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_UpdateApp extends AppCompatActivity {

    /**
     * Created by onCreateDialog on the first showDialog(DIALOG_DOWNLOAD_PROGRESS).
     * onProgressUpdate writes into it, and onPreExecute calls showDialog before any progress is
     * published, so it exists in time.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Id passed to showDialog and dismissDialog. onCreateDialog builds the progress dialog only
     * for this value.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    @BindView(R.id.tvUpdate)
    public RichText tvUpdate;
    /**
     * Read from the "link_app" extra. tvGetApp_explorer may prefix it with a scheme in place, and
     * the in-app download then uses that prefixed value too.
     */
    private String link_app;
    private String version_app;
    private String updatetext;
    private ClsSharedPreference sharedPreferences;
    private Context contInst;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context before any view is inflated, so this screen's inflation goes
        // through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // Back leaves the app entirely: after the scale animation is set, both this prompt and the
        // activity held by Act_Main.getInstance() are finished.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        finish();
        Act_Main.getInstance().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);


        // The window is full width and as tall as its content. Because of
        // setFinishOnTouchOutside(false), a tap outside the window does not dismiss the prompt.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        contInst = Dialog_UpdateApp.this;
        // A missing extra leaves the field null. The update text below comes from shared
        // preferences, not from the intent.
        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");
        sharedPreferences = new ClsSharedPreference(contInst);
        updatetext = sharedPreferences.getVERSION_TEXT();

        // A click on embedded media chooses a viewer by the "ThisIsVideo" marker. For example,
        // with the list ["a.jpg", "ThisIsVideob.mp4"] and position 1, the video player gets
        // "b.mp4" with type "online". With position 0, the picture viewer gets the whole list,
        // count 2 and index 0.
        tvUpdate.setRichText(updatetext, new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
                // Copied into an ArrayList because putStringArrayListExtra accepts only that type.
                ArrayList<String> imagesList = new ArrayList<String>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    imagesList.add(imageUrls.get(i));
                }
                if (imageUrls.get(position).contains("ThisIsVideo")) {
                    Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", position);
                    intent.putStringArrayListExtra("img_url", imagesList);
                    startActivity(intent);
                }
            }
        });

        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.INSTALL_PACKAGES};

        // The request is asynchronous, so onCreate carries on whether or not the user grants the
        // permissions.
        if (!hasPermissions(Dialog_UpdateApp.this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(Dialog_UpdateApp.this, PERMISSIONS, 1);
        }

        // Portrait is locked only below API 26. From API 26 on, the orientation is left as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Returns false at the first permission that is not granted. It returns true without checking
     * anything below API 23, when context or permissions is null, or for an empty array.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;

        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(link_app)));
        // Only this prompt closes here; unlike tvNotdl, the main activity stays open.
        finish();

    }

    @OnClick(R.id.tvGetApp)
    public void tvGetApp() {
        // Each tap starts a separate task with the current link_app.
        new DownloadFileAsync().execute(new String[]{link_app});
    }

    @OnClick(R.id.tvNotdl)
    public void tvNotdl() {
        finish();
        Act_Main.getInstance().finish();
    }

    /**
     * Downloads the first URL argument on a background thread, reports whole percentages, and
     * hands the saved file to onPostExecute on the UI thread. If any exception is thrown, it hands
     * over null instead.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, File> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog(DIALOG_DOWNLOAD_PROGRESS); //call the dialog with the corresponded id
        }

        @Override
        public File doInBackground(String... aurl) {
            String folder = null;
            int count;
            try {
                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
                // getContentLength returns -1 when the server sends no length. No progress is then
                // published, so the bar stays at zero.
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);


                // The same folder that onPostExecute later passes to doInstall. mkdirs creates it
                // if it is absent and does nothing harmful if it already exists.
                folder = Global.getProviderFindFile().getPathEnviroment().toString();
                File direct = new File(folder);

                direct.mkdirs();
                File file = new File(direct, "iranbusiness.apk");
                // An earlier copy is deleted first; opening the FileOutputStream would truncate it
                // anyway.
                if (file.exists()) {
                    file.delete();
                }

                // try-with-resources closes both streams even when a read or write throws.
                try (OutputStream output = new FileOutputStream(file);
                     InputStream input = conexion.getInputStream()) {

                    byte data[] = new byte[1024];

                    long total = 0;

                    // The percentage is computed in long arithmetic so that total*100 cannot
                    // overflow an int. With a length of 2,000,000 and a total of 500,000, the
                    // result is 50,000,000 / 2,000,000 = 25.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        //publishing the progress, when the server gives the length....
                        if (lenghtOfFile > 0)
                            publishProgress(new String[]{"" + (int) ((total * 100) / lenghtOfFile)});
                        output.write(data, 0, count);
                    }


                    output.flush();
                }


                // The installer is started once, from onPostExecute.
                Act_Main.getInstance().finish();
                // Reached only after the copy completes. Both activities are told to finish, and
                // the file goes on to onPostExecute.
                finish();
                return file;

            } catch (Exception e) {
            }
            // Reached only when an exception was caught; null tells onPostExecute that there is
            // nothing to install.
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // publishProgress sends strings, so each value is parsed back to an int in the bar's
            // default range of 0 to 100.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(File result) {
            // Dismissed before the result check so that the dialog closes on both success and
            // failure.
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            // A failed download has no file to install.
            if (result == null) {
                Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                return;
            }
            // Recomputed from the same source doInBackground used, rather than taken from the
            // returned File.
            String folder = Global.getProviderFindFile().getPathEnviroment().toString();

            // The leading slash plus the one doInstall adds gives a doubled separator, which
            // java.io.File collapses into a single one.
            doInstall(folder, "/iranbusiness.apk");


        }
    }

    private void doInstall(String folder, String fname) {
        Intent install = new Intent(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install = install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(
                    contInst,
                    "garvidor.companyapp.iranbusinesscoach.provider",
                    new File(folder + "/" + fname));

            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            Uri apkUri = Uri.fromFile(new File(folder + "/" + fname));
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }


        contInst.startActivity(install);

    }
}
