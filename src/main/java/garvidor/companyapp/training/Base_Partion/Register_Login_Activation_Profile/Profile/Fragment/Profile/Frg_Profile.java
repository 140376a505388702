/*
 * All three requests, getInfo, save and UploadImage, go through call(). call() checks
 * connectivity, switches the loading, no-network and retry panels, and dispatches on the HTTP
 * code, so the three differ only in the request and in what a 200 does. The first successful
 * getInfo sets the frg_profile flag, and from then on failures toast instead of showing full-page
 * panels. pickAvatar only opens the gallery on the activity. The picked file comes back through
 * the host, which passes it to UploadImage, and a successful upload reloads the profile.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import defaults.DefaultStaticMethods;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import pl.aprilapps.easyphotopicker.EasyImage;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

/**
 * The user's profile: shown from the server, saved back, and the avatar picked and uploaded. What
 * the server answers is kept in ClsSharedPreference, which the profile tab shows.
 */
public class Frg_Profile extends Fragment implements DefaultStaticMethodsView {
    /**
     * Gender codes as the server keeps them.
     */
    private static final String MALE = "1", FEMALE = "2";
    /**
     * Set by inject_profile in onCreateView; getInfo runs after that, so the first request has it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.ivUser)
    public ImageView ivUser;
    @BindView(R.id.edt_name)
    public EditText edt_name;
    @BindView(R.id.edt_family)
    public EditText edt_family;
    @BindView(R.id.rg_gender)
    public RadioGroup rg_gender;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    /**
     * Created in onCreateView before getInfo, which reads the token and uuid from it.
     */
    private ClsSharedPreference sharedPreference;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_profile, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_profile(this);
        // Must follow inflation; getInfo below writes into the bound fields.
        ButterKnife.bind(this, view);
        sharedPreference = new ClsSharedPreference(getActivity());
        // The page the screen opens on gets no selection event, so the page loads itself.
        getInfo();
        return view;
    }

    /**
     * Shows the user from the server, keeps it for the profile tab and marks the page loaded.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void getInfo() {
        // Identifies the user by the token and uuid stored at login.
        call(retrofitApi.show(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, 4), user -> {
            // Set before anything else, so a later failure on this page only toasts instead of
            // covering the form with a panel.
            sharedPreference.set_frg_profile(true);
            // Saved for the size check made on a picked image before it is uploaded.
            sharedPreference.set_max_size_upload(user.getMax_upload_size());
            Ser_User_Show.Obj_User data = user.getData();
            sharedPreference.updateUser(data.getName(), data.getFamily());
            sharedPreference.setgender(data.getGender());
            sharedPreference.SetPhotoProfile(data.getAvatar());
            edt_name.setText(data.getName());
            edt_family.setText(data.getFamily());
            // "2" checks rb_female; "1", null or any other value checks rb_male.
            rg_gender.check(FEMALE.equals(data.getGender()) ? R.id.rb_female : R.id.rb_male);
            // A null or empty avatar skips loading, so ivUser keeps whatever image it already
            // shows.
            if (data.getAvatar() != null && !data.getAvatar().equals(""))
                Glide.with(this).load(sharedPreference.get_file_url() + data.getAvatar()).circleCrop().dontAnimate()
                        .placeholder(R.drawable.ic_user_placeholder).into(ivUser);
        });
    }

    @OnClick(R.id.tv_save)
    public void save() {
        // Read before the request, so the stored values are what was sent even if the fields
        // change before the answer arrives.
        String name = edt_name.getText().toString(), family = edt_family.getText().toString();
        // rb_female sends "2"; rb_male, or no button checked, sends "1".
        String gender = rg_gender.getCheckedRadioButtonId() == R.id.rb_female ? FEMALE : MALE;
        call(retrofitApi.Update_Profile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), name, family,
                gender), status -> {
            Toast.makeText(getActivity(), status.getMessage(), Toast.LENGTH_SHORT).show();
            // The server's message is shown in every case, but local values change only when the
            // status says the update succeeded.
            if (status.isStatus()) {
                sharedPreference.updateUser(name, family);
                sharedPreference.setgender(gender);
            }
        });
    }

    @OnClick(R.id.ivUser)
    public void pickAvatar() {
        // Opened from the activity, so the picked image arrives in the activity's result, not in
        // this fragment.
        EasyImage.openGallery(requireActivity(), 0);
    }

    /**
     * Sends the picked image (the host has checked its size) and shows the profile again.
     */
    public void UploadImage(File file, Context context) {
        // Token and uuid go as plain-text multipart parts next to the file part.
        MediaType text = MediaType.parse("text/plain");
        MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        call(retrofitApi.Upload_Avatar(RequestBody.create(text, sharedPreference.get_api_token()),
                RequestBody.create(text, sharedPreference.get_uuid()), avatar), status -> {
            Toast.makeText(context, status.getMessage(), Toast.LENGTH_SHORT).show();
            // Reloads the profile so the new avatar path is stored and shown.
            getInfo();
        });
    }

    /**
     * Sends a call under the loading panel: 200 goes to ok, 401 ends the session. Until the profile
     * has loaded, no network or a failure shows its panel, whose button loads again; later they
     * only toast.
     */
    private <T> void call(Observable<Response<T>> request, Consumer<T> ok) {
        // Offline, no request is sent and the loading panel is left as it is.
        if (!Global.NetworkConnection()) {
            if (sharedPreference.get_frg_profile())
                Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
            else
                rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        // Hides panels left from an earlier failure before the loading panel appears.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The loading panel is hidden before dispatch, so the 200, 401 and failure
                    // handlers all start with it gone.
                    rlLoading.setVisibility(View.GONE);
                    if (response.code() == 200)
                        ok.accept(response.body());
                    else if (response.code() == 401)
                        SetLogOut(getActivity());
                    else
                        onServerFailure(getActivity());
                }, e -> {
                    rlLoading.setVisibility(View.GONE);
                    onFailure(getActivity());
                });
    }

    @Override
    public void onFailure(Context context) {
        // Shared failure handling runs first; the retry panel appears only while the profile has
        // never loaded.
        DefaultStaticMethods.onFailure(this, context);
        if (!sharedPreference.get_frg_profile())
            rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Context context) {
        DefaultStaticMethods.onServerFailure(this, context);
        if (!sharedPreference.get_frg_profile())
            rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut(Activity activity) {
        // The shared logout handling runs with this fragment; 401 answers from call() end here.
        DefaultStaticMethods.setLogOut(this, activity);
    }
}
