/*
 * Signs a user in by phone number: a tap on the login button trims the field, rejects an empty
 * value, then sends the phone with the device's Android id through the injected
 * RetrofitApiInterface on an IO thread. The answer is handled on the main thread. A 200 stores the
 * returned user's token, uuid, phone, names and wallet in ClsSharedPreference and finishes the
 * screen. Any other code, or a thrown error, shows a toast and leaves the screen open. showWait
 * brackets the request so the button cannot start a second one while the first is in flight.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Signs in with a phone number, stores the session and closes.
 */
public class Act_Login extends AppCompatActivity {
    /**
     * Filled by inject_login in onCreate; it is null until then, so login() can only run after
     * onCreate.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    private EditText etPhone;
    private View tvLogin;
    private ProgressBar pbLogin;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept the inflation of this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((Global) getApplication()).getGitHubComponent().inject_login(this);
        etPhone = findViewById(R.id.etPhone);
        tvLogin = findViewById(R.id.tvLogin);
        pbLogin = findViewById(R.id.pbLogin);
        // The only trigger for a request.
        tvLogin.setOnClickListener(v -> login());
    }

    private void login() {
        // Spaces alone count as empty: "  " trims to "" and takes the toast branch.
        String phone = etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            Toast.makeText(this, R.string.login_empty_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        // Disables the button before the call, so repeated taps cannot queue more requests.
        showWait(true);
        retrofitApi.Login(phone, Global.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    showWait(false);
                    // Only 200 counts as signed in; for example a 401 or 500 falls to the failure
                    // toast.
                    if (response.code() == 200) {
                        Ser_User_Show.Obj_User user = response.body().getData();
                        new ClsSharedPreference(this).createLoginSession(user.getApi_token(), user.getUuid(),
                                user.getPhone(), user.getName(), user.getFamily());
                        // The wallet is stored in a separate call from the session fields.
                        new ClsSharedPreference(this).setWallet(user.getWallet());
                        finish();
                    } else {
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    // Reached on exceptions such as no connection or a body that cannot be parsed;
                    // the wait state is undone first so the user can try again.
                    showWait(false);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Shows the progress bar and disables the button together, or the reverse.
     */
    private void showWait(boolean wait) {
        pbLogin.setVisibility(wait ? View.VISIBLE : View.GONE);
        tvLogin.setEnabled(!wait);
    }
}
