/*
 * Shows a course's offline files in five fragment pages linked to a RecyclerTabLayout through a
 * shared ViewPager. Each fragment gets the course uuid, and four of them also a type number,
 * before the pager receives its adapter. Selecting a page makes its fragment reload its list
 * through initList, and the pager opens on its last page.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_OfflineTab;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_All_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Image_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Pdf_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Video_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Voice_Offline;
import garvidor.companyapp.training.R;

public class Act_Offline_File extends AppCompatActivity {

    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    public Context activityContext;
    /**
     * Fragments are created with the activity and kept in fields so the page listener calls
     * initList on the same instances the pager shows.
     */
    public Frg_File_All_Offline fragmentAll = new Frg_File_All_Offline();
    public Frg_File_Video_Offline fragmentVideo = new Frg_File_Video_Offline();
    public Frg_File_Image_Offline fragmentImage = new Frg_File_Image_Offline();
    public Frg_File_Voice_Offline fragmentVoice = new Frg_File_Voice_Offline();
    public Frg_File_Pdf_Offline fragmentPdf = new Frg_File_Pdf_Offline();
    @BindView(R.id.tv_title)
    public
    TextView tv_title;
    public String courseName;
    private int[] tabIcons = {
            R.drawable.ic_baseline_image_24,
            R.drawable.ic_pdf_white_18dp,
            R.drawable.ic_headphones_with_music_note_white_18dp,
            R.drawable.ic_video_camera_outline_18dp,
            R.drawable.ic_all_gray_18dp
    };
    private String uuid_course;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_file);
        ButterKnife.bind(this);
        activityContext = this;
        uuid_course = getIntent().getStringExtra("uuid_course");
        courseName = getIntent().getStringExtra("course_name");
        tv_title.setText("" + courseName);
        initiViewpager();
        initiTab();
    }

    private void initiTab() {
        Adapter_OfflineTab adapterTab = new Adapter_OfflineTab(activityContext, viewpager);
        recyclerTabLayout.setUpWithAdapter(adapterTab);
    }

    private void initiViewpager() {
        setupViewPager(viewpager);
        // setOnPageChangeListener replaces any earlier listener instead of adding one.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Indexes follow the add order in setupViewPager: 0 image, 1 pdf, 2 voice, 3
                // video, 4 all; reordering pages means changing both places.
                switch (position) {
                    case 0:
                        fragmentImage.initList();
                        break;
                    case 1:
                        fragmentPdf.initList();
                        break;
                    case 2:
                        fragmentVoice.initList();
                        break;
                    case 3:
                        fragmentVideo.initList();
                        break;
                    case 4:
                        fragmentAll.initList();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());
        adapter.addFragmentWithTitle(fragmentImage, "عکس");
        adapter.addFragmentWithTitle(fragmentPdf, "متنی");
        adapter.addFragmentWithTitle(fragmentVoice, "صوتی");
        adapter.addFragmentWithTitle(fragmentVideo, "تصویری");
        adapter.addFragmentWithTitle(fragmentAll, "همه");
        // Type numbers are pdf 3, voice 2, video 1 and image 0; the all fragment takes no type.
        // All are handed over before the pager receives its adapter.
        fragmentPdf.getId_type_course(uuid_course, 3, this);
        fragmentVoice.getId_type_course(uuid_course, 2, this);
        fragmentVideo.getId_type_course(uuid_course, 1, this);
        fragmentImage.getId_type_course(uuid_course, 0, this);
        fragmentAll.getId_type_course(uuid_course, this);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps up to three pages on each side alive; starting at page 4, pages 1 to
        // 4 are kept and page 0 is outside the range.
        viewpager.setOffscreenPageLimit(3);
        // Opens on page 4, the all page, which was added last.
        viewpager.setCurrentItem(4);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super so the back key closes with the same scale animations as the back
        // icon.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}
