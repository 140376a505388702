/*
 * Lists the first page of the user's discussions from the server, with no further paging.
 * onCreateView injects retrofitApi, binds the views and prepares an adapter. initi_list requests
 * the data and, on success, hands it to the adapter and sets the adapter on the list. A 401 goes
 * to SetLogOut, while other error codes and network errors go through the DefaultStaticMethods
 * handlers and show the retry panel.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import defaults.DefaultStaticMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

/**
 * The user's own discussions. The profile screen calls initi_list when the page is first selected
 * and hides cl_add_conversation.
 */
public class Frg_MyDiscuss extends Fragment implements DefaultStaticMethodsView {
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.cl_add_conversation)
    public View cl_add_conversation;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    private ClsSharedPreference sharedPreference;
    /**
     * Created once with the view. Each successful load gives it the new rows and sets it on the
     * list again.
     */
    private Adapter_Message adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_mydiscuss, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_mydiscuss(this);
        ButterKnife.bind(this, view);
        sharedPreference = new ClsSharedPreference(getActivity());
        adapter = new Adapter_Message(getActivity());
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    /**
     * Lists the first page of the user's discussions and marks the page loaded.
     */
    public void initi_list() {
        // Hidden first, so a retry shows only the panel that matches the new outcome.
        rlRetry.setVisibility(View.GONE);
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        // The same request as the comments page, but of type "discuss", with an empty product uuid
        // and only page 1.
        retrofitApi.Get_Messages(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "discuss", "", 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    rlLoading.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        sharedPreference.set_frg_mydiscuss(true);
                        adapter.setData(response.body().getData());
                        // Setting the adapter again, instead of notifying it, makes the list
                        // redraw from the new data.
                        rv_list.setAdapter(adapter);
                        tvNotItem.setVisibility(response.body().getData().isEmpty() ? View.VISIBLE : View.GONE);
                    } else if (response.code() == 401) {
                        SetLogOut(getActivity());
                    } else {
                        onServerFailure(getActivity());
                    }
                }, e -> {
                    rlLoading.setVisibility(View.GONE);
                    onFailure(getActivity());
                });
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void onFailure(Context context) {
        // The shared handler reports the failure; the retry panel is shown here because only this
        // fragment has it.
        DefaultStaticMethods.onFailure(this, context);
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Context context) {
        DefaultStaticMethods.onServerFailure(this, context);
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut(Activity activity) {
        // Logout is left entirely to the shared helper.
        DefaultStaticMethods.setLogOut(this, activity);
    }
}
