/*
 * A full-screen dialog-style activity where the user rates one story. onCreate reads the story id
 * from the intent, loads that story from the local database to preset the rating bar, and builds a
 * VotePresenter. Tapping submit sends the whole-star rating through the presenter when a network
 * connection exists. The VoteView callbacks toggle the loading indicator and close the screen on
 * success. The UnauthorizedView logout callbacks clear the stored user and restart the app at
 * Splash, and a static field exposes the latest live instance to other code.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_Vote extends AppCompatActivity implements VoteView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Created in onCreate from this activity's context and read for the user uuid and API token on
     * every request.
     */
    public ClsSharedPreference sharedPref;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.edtContent)
    public EditText edtContent;
    private Context contInst;
    private VotePresenter votePresenter;
    private String story_uuid;
    private DbAdapter dbInst;
    /**
     * Holds the most recently created instance. It is null before the first onCreate and after
     * that instance is destroyed.
     */
    private static Dialog_Vote dialog_vote;


    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {
        // The rating is truncated to a whole number, so a bar showing 3.5 stars sends 3.
        submitpoint((int) rateBar.getRating());
    }

    /**
     * Returns null when no instance has been created yet or the last one was destroyed, so callers
     * must check before use.
     */
    public static Dialog_Vote getInstance() {

        return dialog_vote;
    }

    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
    }

    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.rateBar)
    public RatingBar rateBar;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretching the window to full size and centering it makes the dialog-styled activity
        // cover the screen instead of wrapping its content.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_vote);
        // Touches outside the content do not close the dialog; only back, the back icon or a
        // successful vote do.
        setFinishOnTouchOutside(false);
        // Binding must follow setContentView, and the rateBar and edtContent calls below depend on
        // it.
        ButterKnife.bind(this);
        // Portrait is locked only below Android 8.0 (API 26); on newer versions the orientation is
        // not set here.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        contInst = this;
        ((Global) getApplication()).getGitHubComponent().inject_dialog_vote(this);
        dialog_vote = this;
        sharedPref = new ClsSharedPreference(contInst);
        story_uuid = getIntent().getStringExtra("story_uuid");
        dbInst = new DbAdapter(contInst);
        // The database is opened only for this single lookup and closed right after; the preset
        // rating comes from the stored story's own vote.
        dbInst.open();
        Obj_Story story = dbInst.SELECT_story(story_uuid);
        dbInst.close();
        rateBar.setRating(story.getMyvote());
        // The activity is passed twice because it implements both VoteView and UnauthorizedView.
        votePresenter = new VotePresenter(retrofitApi, this,this);
        edtContent.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points to this instance, so a newer
        // instance that replaced it is not lost.
        if (dialog_vote == this)
            dialog_vote = null;
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    private void submitpoint(int point) {
        // Without a connection the tap does nothing and shows no message; the empty string and the
        // trailing 0 are passed as fixed values.
        if (Global.NetworkConnection())
            votePresenter.SetVote(sharedPref.get_uuid(), sharedPref.get_api_token(), story_uuid, "", point,0);
    }

    @Override
    public void showWait() {
        AVLoading.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tvSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The error message argument is not shown; the user always sees the same generic server
        // error text.
        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Status_Change response) {
        Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void Responce(Ser_Status_Change response) {
        // Shows a fixed success message and closes the dialog.
        Toast.makeText(contInst, "نظر شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
        finish();
    }


    ///////////////////////////////////Controller Logout//////////////////////////////////////
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Each of the three logout outcomes clears the saved user and restarts at Splash with the
        // same flags, so logout completes locally whether the server call failed or succeeded.
        sharedPref.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // CLEAR_TASK takes effect only together with NEW_TASK; together they empty the current
        // task so back cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPref.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void SetLogOut() {

        // The server logout is started but not awaited: Splash is opened and this activity is
        // finished right away.
        votePresenter.Logout(
                sharedPref.get_uuid(),
                sharedPref.get_api_token(),
                Global.getAndroidId(),
                Global.getMacAddr(),
                0
        );
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        this.startActivity(intent);
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPref.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

}
