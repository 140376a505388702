package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Puts the profile screen's pages in order; no network.
 */
public class ProfilePresenter {
    private Profile_View view;
    private Context context;

    public ProfilePresenter(Profile_View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Payments first and the profile last; the discussions page sits between them only when the
     * type-10 config status is 1, which is where Act_Profile_with_fragment looks for each page.
     */
    public void OnCreateOrders() {
        List<ForumViewPagerModel> list = new ArrayList<>();
        list.add(new ForumViewPagerModel(new Frg_MyPayments(), context.getString(R.string.mypayment)));
        List<Obj_Configs> configs = Splash.GetConfigs(context);
        if (configs.get(Global.getPositionTypeConfig(configs, 10)).getStatus() == 1)
            list.add(new ForumViewPagerModel(new Frg_MyDiscuss(), context.getString(R.string.mydiscuss)));
        list.add(new ForumViewPagerModel(new Frg_Profile(), context.getString(R.string.user_profie)));
        view.OnCreateFrags(list);
    }
}
