/*
 * Shows one tab of favourites, growing as the user scrolls. onCreateView binds views, injects
 * retrofitApi, reads type and builds the adapter over listInfo, then calls initi_list, which
 * empties the list, installs an endless-scroll listener and requests page 1. getFavorites adds
 * each request to requests, and ShowList appends each answer to listInfo, which the adapter reads
 * in place. CreateAdapter must run before initi_list, since it sets adapter and layoutManager.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import android.app.Activity;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import CustomView.RtlGridLayoutManager;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_Course_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_File_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_Train_Fav;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

/**
 * A favourites tab: the user's favourites of the tab's type ("training", "course" or "file", from
 * the arguments), page by page. Failures and the session end go to the host's
 * DefaultStaticMethodsView.
 */
public class Frg_User_Favorite extends Fragment {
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
    private ClsSharedPreference sharedPreference;
    private String type;
    /**
     * Final and handed to the adapter by setData, so it is cleared and appended in place, never
     * replaced.
     */
    private final List<Obj_Data> listInfo = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * True while the last page came back full, so another may follow.
     */
    private boolean mHaveMoreDataToLoad;
    /**
     * The requests in flight; a reload drops them, so no old page lands in the new list.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_list, container, false);
        ButterKnife.bind(this, view);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_user_favorite(this);
        sharedPreference = new ClsSharedPreference(getActivity());
        // The fragment needs a "type" argument, as UserFavoritePresenter sets; a null type would
        // throw in CreateAdapter's switch.
        type = getArguments().getString("type");
        CreateAdapter();
        initi_list(0);
        return view;
    }

    /**
     * Files are rows; trainings and courses are two columns.
     */
    private void CreateAdapter() {
        // Any type other than "file" or "course" falls to the default, the training adapter.
        switch (type) {
            case "file":
                Adapter_File_Fav adapterFile = new Adapter_File_Fav(getActivity(), 1);
                adapterFile.setData(listInfo);
                adapter = adapterFile;
                layoutManager = new LinearLayoutManager(getActivity());
                break;
            case "course":
                Adapter_Course_Fav adapterCourse = new Adapter_Course_Fav(getActivity(), 2);
                adapterCourse.setData(listInfo);
                adapter = adapterCourse;
                layoutManager = new RtlGridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
                break;
            default:
                Adapter_Train_Fav adapterTrain = new Adapter_Train_Fav(getActivity());
                adapterTrain.setData(listInfo);
                adapter = adapterTrain;
                layoutManager = new RtlGridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
                break;
        }
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
    }

    /**
     * Loads the tab again from its first page. The page knows its own type, so the position
     * (Act_User_Favorite passes the selected page's) is not needed.
     */
    public void initi_list(int position) {
        // Offline, only the no-wifi panel shows and the current list is kept, since nothing below
        // runs.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        // clear disposes every pending request but leaves the container usable, unlike dispose,
        // which would make later adds dispose at once.
        requests.clear();
        listInfo.clear();
        adapter.notifyDataSetChanged();
        // Removes the old scroll listener so only the new one asks for further pages.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // mHaveMoreDataToLoad starts false and is set only by ShowList, so scrolling
                // before page 1 arrives or after a short page loads nothing.
                if (mHaveMoreDataToLoad) getFavorites(page);
            }
        });
        getFavorites(1);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list(0);
    }

    private void getFavorites(int page) {
        Activity activity = getActivity();
        // The host activity must implement DefaultStaticMethodsView, or this cast throws.
        DefaultStaticMethodsView host = (DefaultStaticMethodsView) activity;
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The full loading panel shows only for page 1; later pages load with the list still
        // visible.
        rlLoading.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        // Added to requests so the next initi_list can dispose it before its answer lands.
        requests.add(retrofitApi.Get_Favorites(sharedPreference.get_api_token(), sharedPreference.get_uuid(), type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    rlLoading.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        ShowList(response.body());
                    } else if (response.code() == 401) {
                        // A 401 shows neither the retry panel nor an error; the host ends the
                        // session.
                        host.SetLogOut(activity);
                    } else {
                        host.onServerFailure(activity);
                        // Server failures and errors show the retry panel, whose button reloads
                        // from page 1 via clicktvAll_tryconnection.
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    rlLoading.setVisibility(View.GONE);
                    host.onFailure(activity);
                    rlRetry.setVisibility(View.VISIBLE);
                }));
    }

    private void ShowList(Ser_Products products) {
        listInfo.addAll(products.getData());
        adapter.notifyDataSetChanged();
        // The empty text depends on the whole list, so an empty later page does not show it.
        tvNoitem.setVisibility(listInfo.isEmpty() ? View.VISIBLE : View.GONE);
        // With perPage 10, a page of 10 items allows another request and a page of 7 stops further
        // loading.
        mHaveMoreDataToLoad = products.getData().size() == products.getMeta().getPerPage();
    }
}
