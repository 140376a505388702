package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The signed-in user's trainings with their progress ring, or price and discount; a row opens
 * the training.
 */
public class Act_MyTrains extends Act_List_All_Shop {

    @Override
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_mytrains(this);
    }

    @Override
    protected int getTitleRes() {
        return R.string.my_trains_title;
    }

    @Override
    protected String getType() {
        return "user";
    }
}
