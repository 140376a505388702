package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

/**
 * Receives the pages ProfilePresenter puts in order.
 */
public interface Profile_View {
    void OnCreateFrags(List<ForumViewPagerModel> frgs_list);
}
