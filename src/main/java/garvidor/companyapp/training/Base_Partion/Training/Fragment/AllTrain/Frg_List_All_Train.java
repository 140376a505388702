package garvidor.companyapp.training.Base_Partion.Training.Fragment.AllTrain;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_List;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_My_Train;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Component.Global;

/**
 * A page of products: "train" lists a training category's trainings (Act_List_All_Train), "shop"
 * the shop's products (Act_List_All_Shop) and "user" the user's own trainings (Act_MyTrains).
 * Loading, paging and the panels are Frg_Forum_List's.
 */
public class Frg_List_All_Train extends Frg_Forum_List {

    public static Frg_List_All_Train newInstance(String type, String category_uuid) {
        Frg_List_All_Train fragment = new Frg_List_All_Train();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("uuid", category_uuid);
        fragment.setArguments(args);
        return fragment;
    }

    private String getType() {
        return requireArguments().getString("type");
    }

    @Override
    protected void inject() {
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_all_train_list(this);
    }

    @Override
    protected Observable<Response<Ser_Products>> getPage(int page) {
        return retrofitApi.Get_Products(sharedPreference.get_api_token(), sharedPreference.get_uuid(), getType(),
                requireArguments().getString("uuid"), page);
    }

    /**
     * The user's trainings are rows with a progress ring; trainings and products are cards in two
     * columns.
     */
    @Override
    protected RecyclerView.Adapter<?> newAdapter() {
        if (getType().equals("user")) {
            Adapter_My_Train adapter = new Adapter_My_Train(getContext(), false);
            adapter.setData(listinfo);
            return adapter;
        }
        Adapter_TrainsProduct_All adapter = new Adapter_TrainsProduct_All(getContext(), getType(), span());
        adapter.setData(listinfo);
        return adapter;
    }

    @Override
    protected int span() {
        return getType().equals("user") ? 1 : 2;
    }
}
