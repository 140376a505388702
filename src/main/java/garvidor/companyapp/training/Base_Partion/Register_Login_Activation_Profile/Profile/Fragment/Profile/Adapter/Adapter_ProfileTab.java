package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Train_tab;

/**
 * Tab strip of the profile screen: one tab per ViewPager_Forum page, titled by the page, drawn as
 * the training tabs are.
 */
public class Adapter_ProfileTab extends Adapter_Train_tab {
    public Adapter_ProfileTab(Context context, ViewPager viewPager) {
        super(context, viewPager);
    }
}
