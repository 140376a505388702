/*
 * Runs one start-up request and keeps exactly one of three panels on screen while it does.
 * onCreate binds the views and injects retrofitApi before calling getSettings, because getSettings
 * uses both. The retry buttons call getSettings again. On a 200 answer the response is written to
 * ClsSharedPreference, and the static GetConfigs later reads the configs back from there.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The app's start: shows the version, loads the server's settings, configs and dashboard buttons,
 * stores them and opens Act_Main, handing on a deep link's type and value.
 */
public class Splash extends AppCompatActivity {
    /**
     * ButterKnife.bind fills these fields, so they stay null until onCreate reaches that call.
     */
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.cl_main)
    public LinearLayout clmain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.iv_ic_splash)
    public ImageView ic_splash;
    @BindView(R.id.video_player)
    public VideoView video_player;
    @BindView(R.id.clPicture)
    public View clPicture;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    /**
     * Set by inject_splash in onCreate, and null before that call.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    private ClsSharedPreference sharedPreference;

    /**
     * Wrapping the base context lets ViewPump take part in view inflation for this activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ((Global) getApplication()).getGitHubComponent().inject_splash(this);
        // Binding comes after setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        // If the app's own package info can't be found, the error is ignored and tv_version keeps
        // its layout text.
        try {
            tv_version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        getSettings();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getSettings();
    }

    /**
     * Offline shows rlNoWifi; a failed call or a code other than 200 shows rlRetry.
     */
    private void getSettings() {
        // When offline, the no-wifi panel is shown and no call is made. The user tries again with
        // either retry button.
        if (!Global.NetworkConnection()) {
            showPanel(rlNoWifi);
            return;
        }
        showPanel(clmain);
        // The indicator is shown while the request runs, and both callbacks hide it.
        pb_submit.setVisibility(View.VISIBLE);
        // subscribeOn runs the request on an io thread. observeOn delivers the result on the main
        // thread, so the callbacks can touch views.
        retrofitApi.Get_Settings(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    pb_submit.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        Ser_SortConfigs body = response.body();
                        // The settings are stored as returned. The sort configs and dashboard
                        // buttons are stored as JSON strings, and GetConfigs parses the configs
                        // back.
                        sharedPreference.setSettings(body.getSettings());
                        sharedPreference.setConfigs(new Gson().toJson(body.getSort_config()));
                        sharedPreference.setDashboard(new Gson().toJson(body.getDashboard_buttons()));
                        // The deep-link extras are passed on unchanged. When they are absent,
                        // getStringExtra yields null and Act_Main gets null extras.
                        startActivity(new Intent(this, Act_Main.class)
                                .putExtra("type_link", getIntent().getStringExtra("type_link"))
                                .putExtra("value_link", getIntent().getStringExtra("value_link")));
                        // finish takes the splash off the back stack, so Back from Act_Main does
                        // not return here.
                        finish();
                    } else {
                        // A 404, for example, lands here: it is not 200, so the retry panel is
                        // shown.
                        showPanel(rlRetry);
                    }
                }, e -> {
                    pb_submit.setVisibility(View.GONE);
                    showPanel(rlRetry);
                });
    }

    /**
     * Shows one of the content, offline and retry panels and hides the others.
     */
    private void showPanel(View panel) {
        // For example, showPanel(rlRetry) hides clmain and rlNoWifi and shows rlRetry.
        clmain.setVisibility(panel == clmain ? View.VISIBLE : View.GONE);
        rlNoWifi.setVisibility(panel == rlNoWifi ? View.VISIBLE : View.GONE);
        rlRetry.setVisibility(panel == rlRetry ? View.VISIBLE : View.GONE);
    }

    /**
     * The configs Splash stored, in the server's type order.
     */
    public static List<Obj_Configs> GetConfigs(Context context) {
        // Parses the stored JSON again on each call. The anonymous TypeToken subclass keeps the
        // generic List<Obj_Configs> type for Gson.
        return new Gson().fromJson(new ClsSharedPreference(context).getConfigs(),
                new TypeToken<List<Obj_Configs>>() {
                }.getType());
    }
}
