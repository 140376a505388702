/*
 * Feeds a ViewPager the fragments and tab titles held in a list of ForumViewPagerModel, reading
 * page, count and title position by position from that one list.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

/**
 * The pages of a tabbed screen, in the order the list gives them.
 */
public class ViewPager_Forum extends FragmentPagerAdapter {
    private final List<ForumViewPagerModel> fragmentList;

    public ViewPager_Forum(FragmentManager fm, List<ForumViewPagerModel> fragmentList) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page in view reaches onResume, which
        // is what lets a page such as Frg_Forum_List load when it is first shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    public List<ForumViewPagerModel> getFragmentList() {
        return fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the fragment stored in the model, so the list's order is the tab order.
        return fragmentList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentList.get(position).getTitle();
    }
}
