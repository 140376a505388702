/*
 * Adapts the favourite tab models to the forum pager base class.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;

/**
 * The favourites pages, in the order the list gives them.
 */
public class Adapter_UserFavoriteTab extends ViewPager_Forum {
    public Adapter_UserFavoriteTab(FragmentManager fm, List<UserFavoriteViewPagerModel> list) {
        // Copies the list first, so later changes to the caller's list do not change the pager's
        // pages.
        super(fm, new ArrayList<>(list));
    }
}
