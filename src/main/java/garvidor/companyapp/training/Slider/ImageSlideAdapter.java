/*
 * Feeds a ViewPager one centre-cropped ImageView per Obj_Slider. Each image URL is the stored
 * file-URL prefix joined to the slide's image path, and Glide loads it with a placeholder and full
 * disk caching.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * The slider's pages: one image per slide, loaded from the file URL.
 */
public class ImageSlideAdapter extends PagerAdapter {
    private Context continst;
    private List<Obj_Slider> listSlider;
    private ClsSharedPreference sharedPreference;

    public ImageSlideAdapter(Context continst, List<Obj_Slider> listSlider) {
        this.continst = continst;
        this.listSlider = listSlider;
        this.sharedPreference = new ClsSharedPreference(continst);
    }

    @Override
    public int getCount() {
        // Reads the list size on every call, so the list must not be null. If its size changes,
        // notifyDataSetChanged is needed, or ViewPager throws an IllegalStateException.
        return listSlider.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity check
        // matches each page to its view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(continst);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Plain string concatenation: a prefix ending in /files/ plus "a.jpg" gives
        // .../files/a.jpg. The separating slash must come from only one of the two sides.
        Glide.with(continst).load(sharedPreference.get_file_url() + listSlider.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder)
                .into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Every key this adapter returns is the ImageView added in instantiateItem, so the cast
        // holds.
        container.removeView((View) object);
    }
}
