package garvidor.companyapp.training.Base_Partion.Forum.Model;

import androidx.fragment.app.Fragment;

/**
 * A page of a tabbed screen: its fragment and its tab title.
 */
public class ForumViewPagerModel {
    private Fragment fragment;
    private String title;

    public ForumViewPagerModel() {
    }

    public ForumViewPagerModel(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
