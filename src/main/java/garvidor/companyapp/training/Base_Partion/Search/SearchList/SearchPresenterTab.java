package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.R;

/**
 * Builds the search pages.
 */
public class SearchPresenterTab {
    private SearchTabView view;
    private Context context;

    public SearchPresenterTab(SearchTabView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Shop, files, chapters and trainings, in that order (the screen reads right to left and opens
     * on the last). The trainings page is the start page, so it alone gets the text to search at
     * once.
     */
    public void OnCreateOrders(String text) {
        Frg_Train frgTrain = new Frg_Train();
        Bundle bundle = new Bundle();
        bundle.putString("text_search", text);
        frgTrain.setArguments(bundle);

        List<ForumViewPagerModel> list = new ArrayList<>();
        list.add(new ForumViewPagerModel(new Frg_Product(), context.getString(R.string.search_shop)));
        list.add(new ForumViewPagerModel(new Frg_File(), context.getString(R.string.search_file)));
        list.add(new ForumViewPagerModel(new Frg_Fasl(), context.getString(R.string.search_fasl)));
        list.add(new ForumViewPagerModel(frgTrain, context.getString(R.string.search_train)));
        view.OnCreateFrags(list);
    }
}
