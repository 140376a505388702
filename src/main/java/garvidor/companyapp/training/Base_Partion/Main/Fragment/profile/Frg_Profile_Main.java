/*
 * Shows the user's profile card and, for a logged-in user, refreshes it from the server.
 * onCreateView injects the API, binds the views, builds the presenter and records currentInstance.
 * It then calls initView to paint from cached ClsSharedPreference values and getInfo to start a
 * fetch. The presenter answers through ProfileMainView: the wait callbacks toggle the loading,
 * retry and no-network panels, GetProfile_show stores the returned user and repaints, and the two
 * failure callbacks show a toast plus the retry panel. Click handlers open login, wallet charge,
 * transactions or editing, or post a logout event; all but login first check the login state.
 */
package garvidor.companyapp.training.Base_Partion.Main.Fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.Base_Partion.Main.Activity.EventModel;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Frg_Profile_Main extends Fragment implements ProfileMainView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.ivUser)
    public ImageView ivUser;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvMobile)
    public TextView tvMobile;
    @BindView(R.id.tvWallet)
    public TextView tvWallet;
    @BindView(R.id.cvLogin)
    public View cvLogin;
    @BindView(R.id.llController)
    public View llController;
    @BindView(R.id.cvAddWallet)
    public View cvAddWallet;
    @BindView(R.id.cvTransaction)
    public View cvTransaction;
    @BindView(R.id.rlNoWifi)
    public View rlNoWifi;
    @BindView(R.id.rlRetry)
    public View rlRetry;

    @BindView(R.id.rlLoading)
    public View rlLoading;
    /**
     * Host activity, captured in onCreateView and used as the context for Glide, intents, dialogs
     * and toasts; it is null until a view has been created.
     */
    private FragmentActivity contInst;
    private static final String ARG_PARAM1 = "param1";
    /**
     * Rebuilt on every onCreateView, with this fragment as the view it reports to.
     */
    private ProfileMainPresenter act_profilePresenter;

    /**
     * Assigned in onCreateView to the latest created fragment. getInstance returns null until a
     * view has been created, and again once that view is destroyed.
     */
    public static Frg_Profile_Main currentInstance;

    public static Frg_Profile_Main getInstance() {
        return currentInstance;
    }

    /**
     * Created in onCreateView; initView, getInfo and every click handler read it, so none of them
     * may run before a view exists.
     */
    private ClsSharedPreference sharedPreference;

    /**
     * Repaints only from cached preference values and never calls the network. It runs after view
     * creation, on each resume and after a successful fetch. For a logged-in user the name is name
     * and family joined by a space, and every "*" in the phone becomes a space, so "0912*123"
     * shows as "0912 123". The wallet value is money-formatted with a fixed suffix. A guest gets a
     * fixed name, an empty mobile and only the login card.
     */
    private void initView() {
        if (sharedPreference.isLoggedIn()) {
            tvName.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());
            tvMobile.setText(sharedPreference.get_phone().replace("*", " "));
            tvWallet.setText(new Number_Formater_Aln().GetMoneyFormat(sharedPreference.getwallet()) + " تومان");
            // The image URL is the stored file base URL followed by the photo name; when the name
            // is null or empty Glide is not called, so ivUser keeps its current image.
            if (sharedPreference.getPhotoProfile() != null && !sharedPreference.getPhotoProfile().equals("")) {
                Glide.with(contInst).load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile()).circleCrop().dontAnimate().placeholder(R.drawable.ic_user_placeholder).into(ivUser);
            }
            cvLogin.setVisibility(View.GONE);
            llController.setVisibility(View.VISIBLE);
            cvTransaction.setVisibility(View.VISIBLE);
            cvAddWallet.setVisibility(View.VISIBLE);
        } else {
            tvName.setText("کاربر مهمان");
            tvMobile.setText("");
            cvLogin.setVisibility(View.VISIBLE);
            llController.setVisibility(View.GONE);
            cvTransaction.setVisibility(View.GONE);
            cvAddWallet.setVisibility(View.GONE);
        }
    }

    /**
     * The argument goes into the arguments Bundle under ARG_PARAM1, so it survives when the
     * framework recreates the fragment.
     */
    public static Frg_Profile_Main newInstance(String param1) {
        Frg_Profile_Main fragment = new Frg_Profile_Main();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void GetProfile_show(Ser_User_Show user) {
        sharedPreference.set_max_size_upload(user.getMax_upload_size());
        sharedPreference.setgender(user.getData().getGender());
        sharedPreference.setWallet(user.getData().getWallet());
        sharedPreference.updateUser(user.getData().getName(), user.getData().getFamily());
        if (user.getData().getAvatar() != null && !user.getData().getAvatar().equals("")) {
            sharedPreference.SetPhotoProfile(user.getData().getAvatar());
        } else {
            sharedPreference.SetPathFile(null);
            sharedPreference.SetPhotoProfile(null);
        }
        initView();
    }

    @OnClick(R.id.cvAddWallet)
    public void cvAddWallet() {
        if (sharedPreference.isLoggedIn())
            startActivity(new Intent(contInst, Act_WalletCharge.class));
        else {
            Global.showdialogin(contInst);
        }
    }

    @OnClick(R.id.cvLogin)
    public void cvLogin() {
        Intent intent = new Intent(contInst, Act_Login.class);
        startActivity(intent);
    }

    @OnClick(R.id.cvTransaction)
    public void cvTransaction() {
        if (sharedPreference.isLoggedIn()) {
            Intent inten = new Intent(contInst, Act_Profile_with_fragment.class);
            inten.putExtra("type", "payment");
            startActivity(inten);
        } else {
            Global.showdialogin(contInst);
        }
    }

    /**
     * Does nothing for a guest, not even a panel change. When offline it shows the no-network
     * panel and skips the presenter; otherwise it requests page 0 with the stored token and uuid.
     */
    public void getInfo() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection()) {
                int page = 0;
                act_profilePresenter.GetProfile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), page);
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.ivEdit)
    public void ivEdit() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_Profile_with_fragment.class);
            startActivity(intent);
        } else {
            Global.showdialogin(contInst);
        }
    }

    @OnClick(R.id.ivLogout)
    public void ivLogout() {
        if (sharedPreference.isLoggedIn()) {
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.logout_main, null));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile_home, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_profile(this);

        ButterKnife.bind(this, rootView);
        contInst = Frg_Profile_Main.this.requireActivity();
        act_profilePresenter = new ProfileMainPresenter(retrofitApiInterface, this);
        currentInstance = this;
        sharedPreference = new ClsSharedPreference(contInst);
        initView();
        getInfo();
        return rootView;
    }


    @Override
    public void onFailure_show(String msg) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    @Override
    public void onDestroyView() {
        if (currentInstance == this)
            currentInstance = null;
        super.onDestroyView();
    }

    @Override
    public void onServerFailure_show(Ser_User_Show response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_show() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWait_show() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }
}
