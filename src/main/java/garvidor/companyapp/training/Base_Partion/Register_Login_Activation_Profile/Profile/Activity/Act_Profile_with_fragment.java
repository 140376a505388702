/*
 * Hosts the profile screen: a view pager of fragments with a RecyclerTabLayout tab strip and a
 * title bar. onCreate reads the intent's "type" extra and hands this view to a ProfilePresenter.
 * The fragment list arrives through OnCreateFrags, which installs the adapter, clears the per-page
 * "loaded" flags in ClsSharedPreference and picks the start page. It then adds a listener that
 * fetches a page's data when that page is selected and its flag is still false. pageViewPager
 * keeps the selected index so that onActivityResult can pass a picked image to the fragment on
 * that page.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlNonSwipeViewPager;
import garvidor.companyapp.training.R;

public class Act_Profile_with_fragment extends AppCompatActivity implements Profile_View {

    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.viewpager)
    public RtlNonSwipeViewPager viewPager;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public Context context;

    private ProfilePresenter profilePresenter;

    private ClsSharedPreference sharedPreference;

    private ViewPager_Forum adapter;

    /**
     * Index of the selected page; it starts at 2 and OnCreateFrags overwrites it. onActivityResult
     * reads it to choose the fragment that receives a picked image.
     */
    public int pageViewPager = 2;

    /**
     * Opening mode from the intent; "payment" opens page 0 with the payments title, and any other
     * value opens the profile page.
     */
    private String type;

    private Frg_Profile frg_profile;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_profile);

        ButterKnife.bind(this);

        context = Act_Profile_with_fragment.this;

        type = getIntent().getStringExtra("type");
        // A missing extra becomes "" so that the later type.equals call in OnCreateFrags does not
        // throw on null.
        if (type == null) {
            type = "";
        }

        sharedPreference = new ClsSharedPreference(context);

        // The presenter is given this activity as its Profile_View; OnCreateFrags is the view
        // callback that takes the fragment list.
        profilePresenter = new ProfilePresenter(this, context);
        profilePresenter.OnCreateOrders();
    }

    @Override
    public void onResume() {
        super.onResume();


    }


    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> frgs_list) {
        adapter = new ViewPager_Forum(getSupportFragmentManager(), frgs_list);
        viewPager.setAdapter(adapter);

        // Clearing the flags makes each page fetch its data again the first time it is selected on
        // this screen. The discuss flag is cleared only when config status 1 is present.
        sharedPreference.set_frg_mypayment(false);

        // The entry is found by Global.getPositionTypeConfig with 10; status 1 moves the profile
        // start page from index 1 to index 2.
        if (Splash.GetConfigs(context).get(Global.getPositionTypeConfig(Splash.GetConfigs(context), 10)).getStatus() == 1) {
            sharedPreference.set_frg_mydiscuss(false);
        }
        sharedPreference.set_frg_profile(false);


        // For example, type "payment" shows page 0, while any other type shows index 2 when the
        // config status is 1 and index 1 otherwise.
        if (type.equals("payment")) {
            tv_title.setText(R.string.mypayment);
            viewPager.setCurrentItem(0);
        } else {

            tv_title.setText(R.string.user_profie);

            if (Splash.GetConfigs(context).get(Global.getPositionTypeConfig(Splash.GetConfigs(context), 10)).getStatus() == 1) {
                viewPager.setCurrentItem(2);
            } else {
                viewPager.setCurrentItem(1);
            }

        }
        // The listener below is added after this, so the page shown is recorded here.
        pageViewPager = viewPager.getCurrentItem();

        // The tab strip takes its tabs from Adapter_ProfileTab, which is bound to the same pager,
        // so a tapped tab and the visible page stay in step.
        recyclerTabLayout.setUpWithAdapter(new Adapter_ProfileTab(Act_Profile_with_fragment.this, viewPager));


        // PageIndicator is used only as a page-change listener; every method but onPageSelected is
        // left empty.
        viewPager.addOnPageChangeListener(new PageIndicator() {
            @Override
            public void setViewPager(ViewPager view) {

            }

            @Override
            public void setViewPager(ViewPager view, int initialPosition) {

            }

            @Override
            public void setCurrentItem(int item) {

            }

            @Override
            public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

            }

            @Override
            public void notifyDataSetChanged() {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This index is saved before any branch, so onActivityResult always sees the page
                // the user last selected.
                pageViewPager = position;

                // The branch is picked by the fragment's class, not by its index, so the page
                // order can change with the config without breaking it. A fragment's fetch runs
                // only while its shared-preference flag is still false.
                if (adapter.getItem(position) instanceof Frg_Profile) {

                    if (!sharedPreference.get_frg_profile()) {
                        ((Frg_Profile) adapter.getItem(pageViewPager)).getInfo();
                    }

                    tv_title.setText(R.string.user_profie);
                }


                else if (adapter.getItem(position) instanceof Frg_MyDiscuss) {
                    // The discuss page hides its add-conversation control each time it is
                    // selected, even when its list is already loaded.
                    if (!sharedPreference.get_frg_mydiscuss()) {
                        ((Frg_MyDiscuss) adapter.getItem(pageViewPager)).initi_list();
                    }
                    ((Frg_MyDiscuss) adapter.getItem(pageViewPager)).cl_add_conversation.setVisibility(View.GONE);

                    tv_title.setText(R.string.mydiscuss);
                }

                else if (adapter.getItem(position) instanceof Frg_MyPayments) {
                    // GetPayments in Frg_MyPayments sets this flag to true, so the payments list
                    // is requested again only after OnCreateFrags clears it.
                    if (!sharedPreference.get_frg_mypayment()) {
                        ((Frg_MyPayments) adapter.getItem(pageViewPager)).InitList();
                    }

                    tv_title.setText(R.string.mypayment);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // EasyImage reads the picker result and calls exactly one of the callbacks below.
        EasyImage.handleActivityResult(requestCode, resultCode, data, Act_Profile_with_fragment.this,
                new DefaultCallback() {

                    @Override
                    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onImagePicked(File imagesFiles, EasyImage.ImageSource source, int type) {

                        // The file length in bytes, divided as an integer by 1000, is compared
                        // with the upload limit. For example, 2,500,000 bytes gives 2500, which is
                        // rejected when the limit is 2000. Accepted files go to the fragment on
                        // page pageViewPager, which must be a Frg_Profile for the cast to work.
                        if (imagesFiles.length() / 1000 < sharedPreference.get_max_size_upload()) {
                            frg_profile =  new Frg_Profile();
                            ((Frg_Profile) adapter.getItem(pageViewPager)).UploadImage(imagesFiles, context);
                        } else {
                            Toast.makeText(context, R.string.max_size_error, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onCanceled(EasyImage.ImageSource source, int type) {
                        // Delete the photo left behind by a canceled camera capture
                        if (source == EasyImage.ImageSource.CAMERA) {
                            File photoFile = EasyImage.lastlyTakenButCanceledPhoto(context);
                            if (photoFile != null) photoFile.delete();
                        }
                    }
                });

    }
}
