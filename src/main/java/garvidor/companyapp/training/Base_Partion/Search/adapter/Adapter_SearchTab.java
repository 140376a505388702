package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;

/**
 * The search screen's tab strip, the same as the forum's: one tab per page of its ViewPager_Forum.
 */
public class Adapter_SearchTab extends Adapter_ForumTab {
    public Adapter_SearchTab(Context context, ViewPager viewPager) {
        super(context, viewPager);
    }
}
