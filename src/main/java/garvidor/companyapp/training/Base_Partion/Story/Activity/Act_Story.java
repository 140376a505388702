/*
 * Shows a sequence of image or video stories one at a time, taking the list from the intent or,
 * when the "type" extra is "getList", from StoryPreseter, whose answer reaches Responce and is
 * merged with the local database. Setup then sorts the list, installs the video and click
 * listeners and calls setData, which shows the story at storyIndex. Images are timed by a
 * ProgressThread that posts ticks to handler, while videos play through a shared caching proxy and
 * progressTicker follows them. Next, prev or a full timer change storyIndex and call setData
 * again, and leaving the list's bounds finishes the activity.
 */
package garvidor.companyapp.training.Base_Partion.Story.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.danikula.videocache.HttpProxyCacheServer;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Story extends AppCompatActivity implements StoryView {
    /**
     * Runs ProgressThread's ticks on the main thread; onDestroy and the video-area click clear
     * everything queued on it.
     */
    public Handler handler = new Handler();
    /**
     * Current image-timer step, from 0 up to progressMax; it is written by ticks on the main
     * thread and read by ProgressThread's loop.
     */
    public int progress;
    /**
     * Static, so one caching proxy is shared by every instance once getProxy has created it.
     */
    private static HttpProxyCacheServer proxy;

    @Inject
    public RetrofitApiInterface retrofitApi;

    /**
     * Step count for the current image story; setData sets it to the story's time times 50, e.g. a
     * time of 6 gives 300.
     */
    public int progressMax = 750;
    /**
     * True when this screen paused a video at savedPosition; onResumeAction resumes from there and
     * setData resets it.
     */
    public boolean pausedByUser;
    /**
     * Set when the image timer was stopped for voting or settings, so that onResumeAction starts a
     * fresh ProgressThread at the kept progress.
     */
    public boolean pendingThreadStart;
    public int savedPosition;

    @BindView(R.id.rl_prev_show)
    public RelativeLayout rl_prev_show;

    @BindView(R.id.rl_video)
    public RelativeLayout rl_video;

    @BindView(R.id.ll_load_video)
    public LinearLayout ll_load_video;

    @BindView(R.id.rl_next_show)
    public RelativeLayout rl_next_show;

    @BindView(R.id.rl_clickvideo)
    public RelativeLayout rl_clickvideo;

    @BindView(R.id.progressbar)
    public ProgressBar pbShow;

    @BindView(R.id.video_view)
    public VideoView videoplay;

    @BindView(R.id.iv_image)
    public ImageView iv_image;

    @BindView(R.id.tvTime)
    public TextView tvTime;

    public ProgressThread progressThread;

    private ClsSharedPreference sharedPreference;
    private Context contInst;
    /**
     * Stories in display order; they are sorted by descending sort value before the first one is
     * shown.
     */
    public List<Obj_Story> stories = new ArrayList<>();
    /**
     * Index into stories of the one on screen; it can go one past the end, which makes setData
     * finish the activity.
     */
    public int storyIndex = 0;
    private List<Obj_Story> list_storyfiles_all;
    public String showType;
    private String type;
    private DbAdapter dbInst;
    // Keeps the progress bar in step with the playing video
    public Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (pbShow != null) {
                if (videoplay.isPlaying()) {
                    pbShow.setProgress(videoplay.getCurrentPosition());
                }
            }
            // Rescheduling stops once the video is not playing, so a pause ends the ticker, and
            // onPrepared or onResumeAction start it again.
            if (videoplay.isPlaying()) {
                pbShow.postDelayed(progressTicker, 50);
            }
        }
    };


    /**
     * Sleeps 20 ms to pace ProgressThread at roughly 50 ticks a second, so a time value of 6 gives
     * 300 steps of about six seconds in all.
     */
    private void doFakeWork() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders stories by descending sort value: sorts 1, 3, 2 become 3, 2, 1, and equal values
     * return 0, so Collections.sort keeps their relative order.
     */
    public static int compareBySort(Obj_Story s1, Obj_Story s2) {
        return s2.getSort() == s1.getSort() ? 0 : s2.getSort() < s1.getSort() ? -1 : 1;
    }

    private void getIntentStories() {
        // In getList mode the stories already came from Responce, so only the starting position is
        // read from the intent.
        if (!type.equals("getList"))
            stories = getIntent().getParcelableArrayListExtra("stories");
        // pos defaults to 0 when the extra is absent.
        storyIndex = getIntent().getIntExtra("pos", 0);
    }

    /**
     * Logs which MediaPlayer error detail arrived; unlisted codes are ignored.
     */
    private void handleExtras(int extra) {
        switch (extra) {
            case MediaPlayer.MEDIA_ERROR_IO:
                Log.d("erroooor", "1");
                break;
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                Log.d("erroooor", "2");
                break;
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                Log.d("erroooor", "3");
                break;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                Log.d("erroooor", "4");
                break;
            default:
        }
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Below API 23, or with a null context or array, the check is skipped and true is
        // returned; otherwise it fails on the first permission not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void initi() {
        // getList mode fetches the list from the server; any other type expects the list in the
        // intent extras.
        if (type.equals("getList")) {
            dataRecived = false;
            ((Global) getApplication()).getGitHubComponent().inject_story(Act_Story.this);
            presenter = new StoryPreseter(retrofitApi, Act_Story.this);
            if (Global.NetworkConnection()) {
                presenter.getStory();
            } else {
                // Offline, only the no-connection view is shown; its button calls initi again.
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } else {
            // The list is already available, so onResume may act on it from now on.
            dataRecived = true;
            onCreateStoryFunction();
        }
    }

    private static HttpProxyCacheServer newProxy(Context mContext) {
        return new HttpProxyCacheServer.Builder(mContext)
                .maxCacheSize(1024 * 1024 * 2) //2Mb
                .build();
    }

    private void onCreateStoryFunction() {

        getIntentStories();
        // A position past the end, e.g. pos 5 with three stories, falls back to the first story.
        if (stories.size() <= storyIndex)
            storyIndex = 0;
        try {
            // The permission result does not gate playback; the story is shown either way.
            String[] permissions = {Manifest.permission.WAKE_LOCK};
            if (!hasPermissions(this, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, 1);
            }

            showType = getIntent().getStringExtra("type_show");
            dbInst.open();
            if (showType.equals("all")) {
                Log.i("LOG", "GET INTENT POSITION IS:" + storyIndex);
                Log.i("LOG", "GET INTENT UUID IS:" + stories.get(storyIndex).getUuid());
                Log.i("LOG", "GET INTENT IMAGE IS:" + stories.get(storyIndex).getImgPath());
            }
            dbInst.close();
            Collections.sort(stories, Act_Story::compareBySort);
            // The first story has no previous one, so the prev control starts hidden; setData
            // adjusts both controls again for the chosen index.
            rl_prev_show.setVisibility(View.INVISIBLE);
            if (stories.size() == 1)
                rl_next_show.setVisibility(View.INVISIBLE);
            else if (stories.size() > 1)
                rl_next_show.setVisibility(View.VISIBLE);
            setData();
            videoplay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    setData();
                }
            });
            videoplay.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer player, int what, int extra) {
                    switch (what) {
                        default:
                            break;
                        // Only these reach handleExtras. Other codes are ignored.
                        case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                        case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                            handleExtras(extra);
                    }
                    // Returning true marks the error as handled, so VideoView neither shows its
                    // own error dialog nor calls the completion listener.
                    return true;
                }
            });
            videoplay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // The bar is scaled in milliseconds of video, matching the getCurrentPosition
                    // values that progressTicker writes.
                    pbShow.setMax(videoplay.getDuration());
                    pbShow.postDelayed(progressTicker, 50);
                    // The loading view stays up from setData until the video is ready to play.
                    ll_load_video.setVisibility(View.GONE);
                    pbShow.setVisibility(View.VISIBLE);
                }
            });
            iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only clickable stories react; a type_clickable of 0 ignores the tap.
                    if (!(stories.get(storyIndex).getType_clickable() == 0)) {
                        if (progressThread != null) {
                            progressThread.stopRunning();
                        }
                        if (videoplay != null) {
                            if (videoplay.isPlaying()) {
                                savedPosition = videoplay.getCurrentPosition();
                                videoplay.pause();
                                pausedByUser = true;
                            }
                        }
                        finish();
                    }
                }
            });
            rl_clickvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!(stories.get(storyIndex).getType_clickable() == 0)) {
                        // Drops queued timer ticks before the activity finishes.
                        handler.removeCallbacksAndMessages(null);
                        if (videoplay != null) {
                            if (videoplay.isPlaying()) {
                                savedPosition = videoplay.getCurrentPosition();
                                videoplay.pause();
                                pausedByUser = true;
                            }
                        }
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A video resumes from savedPosition only if a pause recorded it. An image timer restarts from
     * the kept progress only if pendingThreadStart was set, and only once. An empty list shows
     * nothing.
     */
    private void onResumeAction() {
        if (storyIndex >= stories.size()) return;
        if (stories.get(storyIndex).getType_file() == 1) {
            if (videoplay != null) { //Make sure your VideoView has been initialized and video was paused before.
                if (pausedByUser) {
                    videoplay.seekTo(savedPosition);
                    videoplay.start();
                    pbShow.setMax(videoplay.getDuration());
                    pbShow.setProgress(savedPosition);
                    pbShow.postDelayed(progressTicker, 50);
                    return;
                }
            }
        } else if (stories.get(storyIndex).getType_file() == 0) {
            if (pendingThreadStart) {
                pendingThreadStart = false;
                pbShow.setProgress(progress);
                pbShow.setMax(progressMax);
                progressThread = new ProgressThread();
                progressThread.start();
            }
        }
    }

    @Override
    public void Responce(Ser_Stories response) {
        dbInst.open();
        // The old rows are read first so that their watch flags survive the table being cleared.
        list_storyfiles_all = dbInst.SELECT_List_Story();
        dbInst.DELETE_ALL_DATA_TABLE("story");
        stories = response.getData();
        dbInst.open();
        for (int i = 0; i < stories.size(); i++) {

            // Copies the stored is_watch flag onto the server copy of each story with the same
            // uuid; stories not yet stored keep the flag the server sent.
            for (int j = 0; j < list_storyfiles_all.size(); j++) {
                if (stories.get(i).getUuid().equals(list_storyfiles_all.get(j).getUuid())) {
                    stories.get(i).setIs_watch(list_storyfiles_all.get(j).getIs_watch());
                }
            }

        }
        // The merged list replaces the table's contents.
        for (int i = 0; i < stories.size(); i++)
            dbInst.INSERT_Story(stories.get(i));


        // Reading back from the database makes the displayed list the stored one rather than the
        // server's objects.
        List<Obj_Story> temp = dbInst.SELECT_List_Story();

        if (temp.size() > 0) {
            // Stories that the database reports as not watched are flagged with is_watch 2 in the
            // displayed list.
            List<Obj_Story> list_story_not_watch = dbInst.SELECT_List_Story_not_watch();
            if (list_story_not_watch != null) {
                for (int i = 0; i < list_story_not_watch.size(); i++) {

                    for (int j = 0; j < temp.size(); j++) {
                        if (list_story_not_watch.get(i).getUuid().equals(temp.get(j).getUuid())) {
                            temp.get(j).setIs_watch(2);
                        }
                    }

                }
            }
        }
        stories = temp;


        dbInst.close();

        // Sets up the viewer with the fetched list; getIntentStories skips the stories extra in
        // this mode.
        onCreateStoryFunction();
        // This is set only after the list is ready. An empty list leaves onResumeAction nothing to do.
        dataRecived = true;
        // Called directly so that a resume that happened before the data arrived is acted on now.
        onResume();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi();
    }

    public HttpProxyCacheServer getProxy(Context mContext) {
        // The proxy is created once for the app and then reused.
        return proxy == null ? (proxy = newProxy(mContext.getApplicationContext())) : proxy;
    }

    @OnClick(R.id.ic_setting_story)
    public void ic_setting_story() {


        // Stopping the timer sets pendingThreadStart so that onResumeAction starts a new thread
        // from the kept progress.
        if (progressThread != null) {
            progressThread.stopRunning();
            pendingThreadStart = true;
        }

        if (videoplay != null) {
            if (videoplay.isPlaying()) {
                savedPosition = videoplay.getCurrentPosition();
                videoplay.pause();
                pausedByUser = true;
            }
        }
    }

    /**
     * Guards onResume until the story list is available; it is set in initi or at the end of
     * Responce.
     */
    private boolean dataRecived = false;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);

        contInst = this;
        ButterKnife.bind(this);

        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        type = getIntent().getStringExtra("type");
        // A missing type extra is treated as the intent-supplied list mode.
        if (type == null) type = "";

        initi();
    }


    public void setData() {
        try {
            // Each story starts from zero: the timer progress, the video position and both pause
            // flags are reset before the old thread is stopped.
            progress = 0;
            pbShow.setVisibility(View.VISIBLE);
            savedPosition = 0;
            pausedByUser = false;
            pendingThreadStart = false;

            // The previous image thread is stopped so its queued ticks are dropped and it cannot
            // advance past this story.
            if (progressThread != null) {
                progressThread.stopRunning();
            }

            // An index past the end, e.g. 3 with three stories, finishes the activity instead of
            // showing a story.
            if (storyIndex < stories.size()) {
                // For three stories at index 2, the next control is hidden and prev is shown.
                if ((storyIndex + 1 >= stories.size()))
                    rl_next_show.setVisibility(View.INVISIBLE);
                else
                    rl_next_show.setVisibility(View.VISIBLE);

                if ((storyIndex - 1 < 0))
                    rl_prev_show.setVisibility(View.INVISIBLE);
                else
                    rl_prev_show.setVisibility(View.VISIBLE);


                // A type_file of 0 is an image timed by ProgressThread, and 1 is a video timed by
                // its own duration.
                if (stories.get(storyIndex).getType_file() == 0) {
                    sharedPreference.set_Story_watch(true);
                    pbShow.setVisibility(View.VISIBLE);
                    rl_video.setVisibility(View.GONE);
                    iv_image.setVisibility(View.VISIBLE);
                    // A time of "6" gives 300 steps; a non-numeric time throws here and is caught
                    // below, so that story gets no timer.
                    progressMax = Integer.valueOf(stories.get(storyIndex).getTime()) * 50;
                    tvTime.setText("" + stories.get(storyIndex).getLast_hours());
                    // Glide is not started once the activity is finishing.
                    if (!((Activity) contInst).isFinishing()) {
                        Glide
                                .with(contInst)
                                .load(sharedPreference.get_file_url() + stories.get(storyIndex).getImgPath()).placeholder(R.drawable.ic_placholder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                                .into(iv_image);
                    }

                    startProgress();

                    dbInst.open();
                    // Marks the shown story as watched, with flag 1, in the database.
                    dbInst.UPDATE_Story(stories.get(storyIndex).getUuid(), 1);

                    dbInst.SELECT_List_Story_not_watch();
                    dbInst.close();
                } else if (stories.get(storyIndex).getType_file() == 1) {
                    sharedPreference.set_Story_watch(true);
                    ll_load_video.setVisibility(View.VISIBLE);
                    pbShow.setVisibility(View.INVISIBLE);
                    tvTime.setText("" + stories.get(storyIndex).getLast_hours());
                    rl_video.setVisibility(View.VISIBLE);
                    iv_image.setVisibility(View.GONE);
                    // Video is streamed through the caching proxy, whose getProxyUrl returns a
                    // local URL that caches the file while it plays.
                    proxy = getProxy(contInst);


                    String proxyUrl = proxy.getProxyUrl(sharedPreference.get_file_url() + stories.get(storyIndex).getLinkPath());
                    videoplay.setVideoURI(Uri.parse(proxyUrl));
                    videoplay.requestFocus();
                    // Playback starts now; the progress bar is set up in onPrepared once the
                    // duration is known.
                    videoplay.start();
                    dbInst.open();
                    dbInst.UPDATE_Story(stories.get(storyIndex).getUuid(), 1);
                    dbInst.SELECT_List_Story_not_watch();
                    dbInst.close();
                }

            } else finish();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.rl_point)
    public void rl_point() {
        // Voting needs a logged-in user; otherwise a toast is shown and nothing pauses.
        if (sharedPreference.isLoggedIn()) {
            if (progressThread != null) {
                pendingThreadStart = true;
                progressThread.stopRunning();
            }
            if (videoplay != null) {
                if (videoplay.isPlaying()) {
                    savedPosition = videoplay.getCurrentPosition();
                    videoplay.pause();
                    pausedByUser = true;
                }
            }
            // Dialog_Vote gets the current story's uuid; returning to this screen runs
            // onResumeAction to continue.
            Intent intent = new Intent(contInst, Dialog_Vote.class);
            intent.putExtra("story_uuid", stories.get(storyIndex).getUuid());
            startActivity(intent);
        } else {
            Toast.makeText(contInst, "برای امتیاز دهی ابتدا وارد حساب کاربری شوید", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.rl_next)
    public void rl_next() {

        if (progressThread != null) {
            progress = 0;
            progressThread.stopRunning();
        }
        if (videoplay.isPlaying()) {
            // stopPlayback releases the player so the next setData starts a fresh video.
            videoplay.stopPlayback();
        }


        // Past the last story, e.g. index 3 of three, setData finishes the activity.
        storyIndex += 1;
        setData();
    }

    @OnClick(R.id.rl_prev)
    public void rl_prev() {

        if (progressThread != null) {
            progress = 0;
            progressThread.stopRunning();
        }
        if (videoplay.isPlaying()) {
            videoplay.stopPlayback();
        }


        // At the first story, prev closes the viewer instead.
        if (storyIndex > 0) {
            storyIndex -= 1;
            setData();
        } else
            finish();
    }

    @Override
    public void onDestroy() {
        // Drops queued ticks and stops the image thread so that no tick calls setData after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        if (progressThread != null)
            progressThread.stopRunning();
        super.onDestroy();
    }

    @BindView(R.id.rlNoWifi)
    public View rlNoWifi;


    @BindView(R.id.rlRetry)
    public View rlRetry;

    @BindView(R.id.rlLoading)
    public View rlLoading;

    @Override
    public void removeWait() {
        // Presenter callback that hides all three overlays once loading is over.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry overlay's button calls initi again.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Stories response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    private StoryPreseter presenter;

    // Advances the image progress bar one step per tick and moves to the next story when it is full
    public class ProgressThread extends Thread {
        // Set from the start, so a stop that comes before run() is not undone.
        public volatile boolean running = true;

        /**
         * Only clears the flag; the loop ends after its current sleep, and already posted ticks
         * check the flag too.
         */
        public void stopRunning() {
            running = false;
        }

        @Override
        public void run() {
            // Each pass sleeps about 20 ms and posts one tick; progress itself changes only inside
            // those ticks, on the main thread.
            while (running && progress <= progressMax) {
                doFakeWork();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Ticks that a stopped thread left queued belong to the story before.
                        if (!running) return;
                        pbShow.setProgress(progress);
                        // When the bar is full, the tick moves to the next story; setData stops
                        // this thread and starts a new one for that story.
                        if (progress == progressMax) {
                            storyIndex += 1;
                            setData();
                        } else
                            progress++;
                    }
                });
            }
        }
    }

    /**
     * Starts a new timer thread from the current progress; setData calls it after resetting
     * progress to 0 and stopping the old thread.
     */
    public void startProgress() {
        pbShow.setProgress(progress);

        pbShow.setMax(progressMax);
        progressThread = new ProgressThread();
        progressThread.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In getList mode the first resume comes before the data, so it is skipped and Responce
        // calls onResume itself.
        if (dataRecived)
            onResumeAction();
    }
}
