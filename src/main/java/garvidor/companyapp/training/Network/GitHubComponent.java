/*
 * Declares the Dagger graph whose one module, NetModule, supplies a Retrofit-backed
 * RetrofitApiInterface. NetModule takes a Context in its constructor, so Dagger cannot create it
 * itself: whoever builds the component must pass a NetModule instance to the generated builder
 * before build(). Each inject_ method fills the @Inject members of the screen class it names, and
 * api() returns the interface directly. Neither binding is scoped, so every request runs the
 * provider again and gets a new client.
 */
package garvidor.companyapp.training.Network;

import dagger.Component;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_List;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Fragment.contact.Frg_Contact;
import garvidor.companyapp.training.Base_Partion.Main.Fragment.profile.Frg_Profile_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_Story;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.AllTrain.Frg_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;

/**
 * Hands the server's interface to every screen that talks to it.
 */
@Component(modules = NetModule.class)
public interface GitHubComponent {
    /**
     * Each call builds a new client whose base URL is the setting's value at that moment. A caller
     * that keeps the returned object keeps that URL even if the setting changes later.
     */
    RetrofitApiInterface api();

    void inject_splash(Splash splash);

    void inject_main(Act_Main act_main);

    void inject_login(Act_Login act_login);

    void inject_frg_contact(Frg_Contact frg_contact);

    void inject_frg_profile(Frg_Profile_Main frg_profile_main);

    void inject_story(Act_Story act_story);

    void inject_dialog_vote(Dialog_Vote dialog_vote);

    void inject_user_favorite(Act_User_Favorite act_user_favorite);

    void inject_frg_user_favorite(Frg_User_Favorite frg_user_favorite);

    void inject_train_single(Act_Training_Single act_training_single);

    /**
     * Dagger matches on the parameter type, Frg_Training, not on the method name, so the name only
     * matters to the callers that use it.
     */
    void inject_course_info(Frg_Training frg_training);

    void inject_comments(Frg_Comments frg_comments);

    void inject_walletcharge(Act_WalletCharge act_walletCharge);

    void inject_myPayments(Frg_MyPayments frg_myPayments);

    void inject_mydiscuss(Frg_MyDiscuss frg_myDiscuss);

    void inject_profile(Frg_Profile frg_profile);

    void inject_search_product(Frg_Product frg_product);

    void inject_search_file(Frg_File frg_file);

    void inject_search_fasl(Frg_Fasl frg_fasl);

    void inject_search_train(Frg_Train frg_train);

    void inject_forum(Act_Forum act_forum);

    void inject_forum_list(Frg_Forum_List frg_forum_list);

    void inject_forum_single(Act_ForumSingle act_forumSingle);

    void inject_all_train(Act_List_All_Train act_list_all_train);

    void inject_all_train_list(Frg_List_All_Train frg_list_all_train);

    void inject_shop(Act_List_All_Shop act_list_all_shop);

    void inject_mytrains(Act_MyTrains act_myTrains);
}
