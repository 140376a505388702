package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import CustomView.RtlGridLayoutManager;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The trainings page of the search, and the page the other three extend: they change only the kind
 * searched, the results' adapter type, their busy flag and their injection. Act_Search tests for
 * Frg_Train last, so each of them still takes its own branch there.
 */
public class Frg_Train extends Fragment {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @Inject
    public RetrofitApiInterface retrofitApi;
    protected ClsSharedPreference sharedPreference;
    /**
     * The kind the server searches: "product" (shop), "file", "fasl" (course) or "train".
     */
    protected String type = "train";
    /**
     * Adapter_Search's type: 1 shows discounts and opens trainings, 2 opens courses.
     */
    protected int adapterType = 1;
    private Adapter_Search adapter;
    /**
     * The last text asked for; a page asked before its view exists searches it once created.
     */
    private String text;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_list, container, false);
        ButterKnife.bind(this, view);
        sharedPreference = new ClsSharedPreference(getActivity());
        inject();
        adapter = new Adapter_Search(getActivity(), adapterType, 2);
        adapter.setData(new ArrayList<>());
        rvList.setLayoutManager(new RtlGridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        // Only the start page gets the screen's text: it searches at once and makes itself known.
        if (getArguments() != null) {
            text = getArguments().getString("text_search");
            ((Act_Search) getActivity()).passVal(this);
        }
        // A view made anew searches the text in the search box now, which the tab's own search
        // skips while this one is in flight.
        if (text != null) InitList(((Act_Search) getActivity()).etSearch.getText().toString());
        return view;
    }

    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_search_train(this);
    }

    /**
     * The getFrgX flag of this page, true while its search is in flight.
     */
    protected void setBusy(boolean busy) {
        sharedPreference.setFrgTrain(busy);
    }

    public void InitList(String text) {
        this.text = text;
        if (rvList == null) return;
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        Context context = getActivity();
        setBusy(true);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        tvNoitem.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        retrofitApi.Search(text, type, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    setBusy(false);
                    rlLoading.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        adapter.setData(response.body());
                        adapter.notifyDataSetChanged();
                        tvNoitem.setVisibility(response.body().isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    setBusy(false);
                    rlLoading.setVisibility(View.GONE);
                    Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                });
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        InitList(text);
    }
}
