package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import CustomView.RtlGridLayoutManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import defaults.DefaultStaticMethods;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

/**
 * A page of Act_Forum: the messages of one forum category ("uuid" argument), loaded when the page
 * is first shown and a page more each time the list nears its end. Frg_List_All_Train lists
 * products the same way through the four hooks at the end.
 */
public class Frg_Forum_List extends Fragment implements DefaultStaticMethodsView {
    @Inject
    public RetrofitApiInterface retrofitApi;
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
    public ClsSharedPreference sharedPreference;
    /**
     * The rows shown; the adapter keeps this same list, so pages are added here.
     */
    public final List<Obj_Data> listinfo = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The last page shown (0 before the first) and the server's total, which stops the paging.
     */
    private int current_page, total;
    private boolean requested;

    public static Frg_Forum_List newInstance(String category_uuid) {
        Frg_Forum_List fragment = new Frg_Forum_List();
        Bundle args = new Bundle();
        args.putString("uuid", category_uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_list, container, false);
        ButterKnife.bind(this, view);
        sharedPreference = new ClsSharedPreference(getContext());
        inject();
        // The list and its adapter outlive the view, so a page whose view is made again keeps its rows.
        if (adapter == null)
            adapter = newAdapter();
        RtlGridLayoutManager manager = new RtlGridLayoutManager(getContext(), span(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int page) {
                if (listinfo.size() < total)
                    getList(current_page + 1);
            }
        });
        tvNoitem.setVisibility(current_page > 0 && listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page in view is resumed, so a page asks the server when it is first shown.
        if (!requested) {
            requested = true;
            getList(1);
        }
    }

    /**
     * Page 1 fills the page under the full loader and shows the offline or retry panel when it
     * fails; a later page that fails only says so.
     */
    public void getList(int page) {
        if (!Global.NetworkConnection()) {
            if (page == 1) rlNoWifi.setVisibility(View.VISIBLE);
            else onFailure(getContext());
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (page == 1) rlLoading.setVisibility(View.VISIBLE);
        disposable.add(getPage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPage(page, response), e -> onPageFailed(page)));
    }

    private void onPage(int page, Response<Ser_Products> response) {
        rlLoading.setVisibility(View.GONE);
        if (response.code() == 200) {
            if (page == 1) listinfo.clear();
            listinfo.addAll(response.body().getData());
            current_page = page;
            total = response.body().getMeta().getTotal();
            adapter.notifyDataSetChanged();
            tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (response.code() == 401) {
            SetLogOut(getActivity());
        } else if (page == 1) {
            rlRetry.setVisibility(View.VISIBLE);
        } else {
            onServerFailure(getContext());
        }
    }

    private void onPageFailed(int page) {
        rlLoading.setVisibility(View.GONE);
        if (page == 1) rlRetry.setVisibility(View.VISIBLE);
        else onFailure(getContext());
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        getList(1);
    }

    @Override
    public void onDestroyView() {
        // A first page still on its way is asked again when the page is shown again.
        disposable.clear();
        requested = current_page > 0;
        super.onDestroyView();
    }

    @Override
    public void onFailure(Context context) {
        DefaultStaticMethods.onFailure(this, context);
    }

    @Override
    public void onServerFailure(Context context) {
        DefaultStaticMethods.onServerFailure(this, context);
    }

    @Override
    public void SetLogOut(Activity activity) {
        DefaultStaticMethods.setLogOut(this, activity);
    }

    //****** HOOKS ******//

    protected void inject() {
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_forum_list(this);
    }

    protected Observable<Response<Ser_Products>> getPage(int page) {
        return retrofitApi.Get_Messages(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "forum",
                requireArguments().getString("uuid"), page);
    }

    /**
     * An adapter over listinfo.
     */
    protected RecyclerView.Adapter<?> newAdapter() {
        Adapter_Message adapter_message = new Adapter_Message(getContext());
        adapter_message.setData(listinfo);
        return adapter_message;
    }

    /**
     * Columns of the list.
     */
    protected int span() {
        return 1;
    }
}
