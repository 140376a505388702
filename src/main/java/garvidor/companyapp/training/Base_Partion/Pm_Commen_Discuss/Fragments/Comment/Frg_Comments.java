/*
 * Shows a product's comments page by page from the server. onCreateView injects retrofitApi, finds
 * the status views and gives the adapter the shared listinfo. getPage then fetches a page: a
 * successful page 1 replaces the rows, and later pages append to them. The views and retrofitApi
 * exist only after onCreateView, so initi_list must not run before it.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The comments page of a product. The host sets the product and calls initi_list when the page is
 * opened; the retry buttons load again. A page more loads near the list's end while the last page
 * came back full.
 */
public class Frg_Comments extends Fragment {
    @Inject
    public RetrofitApiInterface retrofitApi;
    private ClsSharedPreference sharedPreference;
    private Adapter_Message adapter_message;
    private String product_uuid;
    private TextView tvNotItem;
    private View rlLoading, rlNoWifi, rlRetry;
    /**
     * The rows shown; the adapter keeps this same list, so pages are added here.
     */
    private final List<Obj_Data> listinfo = new ArrayList<>();
    /**
     * The last page that loaded successfully. A failed page leaves it unchanged, so the next
     * request asks for that same page again.
     */
    private int current_page;
    /**
     * True while the last page came back full. It is false until page 1 has loaded, so scrolling
     * loads nothing before then.
     */
    private boolean mHaveMoreDataToLoad;

    public void set_product_uuid(String uuid) {
        product_uuid = uuid;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_comments, container, false);
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_comments(this);
        sharedPreference = new ClsSharedPreference(requireActivity());
        tvNotItem = view.findViewById(R.id.tvNoitem);
        rlLoading = view.findViewById(R.id.rlLoading);
        rlNoWifi = view.findViewById(R.id.rlNoWifi);
        rlRetry = view.findViewById(R.id.rlRetry);
        // Both retry buttons restart from page 1, even when the failure was on a later page.
        view.findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> initi_list());
        view.findViewById(R.id.tvRetry).setOnClickListener(v -> initi_list());
        adapter_message = new Adapter_Message(requireActivity());
        adapter_message.setData(listinfo);
        RecyclerView rvList = view.findViewById(R.id.rvList);
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        rvList.setLayoutManager(manager);
        rvList.setAdapter(adapter_message);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int page) {
                // The listener's own page number is ignored; the next page follows current_page
                // instead.
                if (mHaveMoreDataToLoad)
                    getPage(current_page + 1);
            }
        });
        return view;
    }

    /**
     * Loads the product's comments from page 1: offline shows rlNoWifi, a failure rlRetry and a toast.
     */
    public void initi_list() {
        getPage(1);
    }

    private void getPage(int page) {
        rlRetry.setVisibility(View.GONE);
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        // Only the first page covers the list with the loading panel; later pages load beneath the
        // visible rows.
        if (page == 1) rlLoading.setVisibility(View.VISIBLE);
        retrofitApi.Get_Messages(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "comment", product_uuid, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    rlLoading.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        // Cleared only after page 1 succeeds, so the old rows stay visible while
                        // it loads and after a failure.
                        if (page == 1) listinfo.clear();
                        listinfo.addAll(response.body().getData());
                        current_page = page;
                        // Example: with 10 per page, a page of 10 keeps paging on and a page of 7
                        // stops it. A full final page leaves paging on for one more request.
                        mHaveMoreDataToLoad = response.body().getData().size() == response.body().getMeta().getPerPage();
                        adapter_message.notifyDataSetChanged();
                        tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                    } else
                        onFailure();
                }, e -> {
                    // The loading panel is hidden on errors too, before the retry panel appears.
                    rlLoading.setVisibility(View.GONE);
                    onFailure();
                });
    }

    private void onFailure() {
        // Shows the same server-error text for every failure, whether an error code or a network
        // exception.
        Toast.makeText(requireActivity(), R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
}
