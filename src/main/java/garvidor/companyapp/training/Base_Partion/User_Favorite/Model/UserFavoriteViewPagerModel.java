package garvidor.companyapp.training.Base_Partion.User_Favorite.Model;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

/**
 * A favourites tab: its page and its title.
 */
public class UserFavoriteViewPagerModel extends ForumViewPagerModel {
    public UserFavoriteViewPagerModel(Fragment fragment, String title) {
        super(fragment, title);
    }
}
