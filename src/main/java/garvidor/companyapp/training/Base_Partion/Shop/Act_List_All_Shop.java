package garvidor.companyapp.training.Base_Partion.Shop;

import android.view.View;

import java.util.Collections;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.AllTrain.Frg_List_All_Train;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The shop: one page of its products, without tabs; a product opens Act_ShopProductSingle.
 * Act_MyTrains shows the user's trainings the same way.
 */
public class Act_List_All_Shop extends Act_Forum {

    @Override
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_shop(this);
    }

    @Override
    protected int getTitleRes() {
        return R.string.shop_title;
    }

    /**
     * The product type the page lists.
     */
    protected String getType() {
        return "shop";
    }

    /**
     * No categories to load: the single page loads its own list.
     */
    @Override
    public void getTabs() {
        recyclerTabLayout.setVisibility(View.GONE);
        viewPager.setAdapter(new ViewPager_Forum(getSupportFragmentManager(), Collections.singletonList(
                new ForumViewPagerModel(Frg_List_All_Train.newInstance(getType(), null), getString(getTitleRes())))));
    }
}
