/*
 * Contact screen. When its view is created, the fragment gets retrofitApi injected, binds its
 * views, publishes itself through instance and builds a ContactPresenter; init then either
 * requests the about-us data or shows the no-network panel. Through the ContactView callbacks,
 * showWait and removeWait toggle the loading panel, Response stores the phone number and WhatsApp
 * handle, and the two failure callbacks show a toast and the retry panel. The dial and chat taps
 * use those stored values and do nothing until Response has filled them.
 */
package garvidor.companyapp.training.Base_Partion.Main.Fragment.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.ContactPresenter;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.ContactView;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Frg_Contact#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Frg_Contact extends Fragment implements ContactView {
    /**
     * Set in onCreateView and cleared in onDestroyView. It is null whenever no view of this
     * fragment exists.
     */
    public static Frg_Contact instance = null;


    /**
     * Key under which newInstance stores its single argument.
     */
    private static final String ARG_PARAM1 = "param1";

    private String whatsapp;

    @Inject
    public RetrofitApiInterface retrofitApi;

    private ContactPresenter contactPresenter;

    private FragmentActivity contInst;

    private ClsSharedPreference sharedPreference;
    private String phone;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    public static Frg_Contact getInstance() {
        return instance;
    }


    private void init() {
        // When online, the no-network panel is hidden and the request is sent. When offline, only
        // the panel is shown and nothing is requested.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            contactPresenter.getAboutUs();
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }


    @OnClick(R.id.cvContact)
    public void cvContact() {
        // A phone that is null (no response yet) or empty makes the tap do nothing. ACTION_DIAL
        // only opens the dialer with "tel:" plus the number filled in, so no call permission is
        // involved.
        if (phone != null && phone.length() != 0) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phone));
            startActivity(callIntent);
        }
    }

    public static Frg_Contact newInstance(String param1) {
        Frg_Contact fragment = new Frg_Contact();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void Response(Ser_AboutUs ser_aboutUs) {
        // Reads two nested paths from the response; a null object at any level throws
        // NullPointerException here.
        phone = ser_aboutUs.getAboutUs().getCommunication().getPhone();
        whatsapp = ser_aboutUs.getAboutUs().getSocialNetworks().getWhatsapp();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_contact(Frg_Contact.this);
        // Binding happens after the injection above, and the presenter is built after both,
        // because it takes retrofitApi. init runs last because it touches rlNoWifi and the
        // presenter.
        ButterKnife.bind(this, view);
        // requireActivity throws if the fragment is detached, which cannot be the case during
        // onCreateView.
        contInst = requireActivity();
        instance = this;
        sharedPreference = new ClsSharedPreference(contInst);
        contactPresenter = new ContactPresenter(retrofitApi, this, contInst);
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cleared only if it still points here, so tearing down an older view does not wipe a
        // newer fragment's registration.
        if (instance == this)
            instance = null;
        super.onDestroyView();
    }


    @OnClick(R.id.cvLearn)
    public void cvLearn() {
        startActivity(new Intent(contInst, Act_Learning_App.class));
    }

    @OnClick(R.id.cvRaychat)
    public void cvRaychat() {
        // As with cvContact, the tap does nothing until Response has supplied a non-empty handle.
        if (whatsapp != null && whatsapp.length() != 0)
            Global.goToWhatsapp(contInst, whatsapp);
    }


    @Override
    public void showWait() {
        // Loading and retry are shown one at a time: a new wait hides any retry panel left from an
        // earlier failure.
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Both failure callbacks leave the retry panel visible; only the toast text differs.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_AboutUs body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

}
