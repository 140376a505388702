/*
 * Lists downloaded courses in a grid. Each card shows the title, a rounded image loaded by Glide
 * from the stored file base URL plus the course's image path, and how many files are saved locally
 * for that course and user. The count comes from a database query run on every bind. setData must
 * be called before the RecyclerView asks for items, because getItemCount reads the list directly.
 * Tapping a card opens Act_Offline_File with the course uuid and name as extras.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_Offline_Course extends RecyclerView.Adapter<Adapter_Offline_Course.ItemViewHolder> {
    /**
     * Kept by reference from setData, not copied, so the caller and the adapter share one list.
     */
    private List<Obj_Data> listinfo;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    private int span;
    private DbAdapter dbAdapter;
    /**
     * Overwritten by the file query on each bind.
     */
    private List<Obj_File> obj_file;
    private final int  marginItem;
    private final int  marginPage;


    public Adapter_Offline_Course(Context continst, int span) {
        this.continst = continst;
        dbAdapter = new DbAdapter(continst);
        sharedPreference = new ClsSharedPreference(continst);
        this.span = span;
        // Each dimension is cast to int before it is doubled, so 4.5 px becomes 8, not 9.
        marginItem = (int) this.continst.getResources().getDimension(R.dimen._4mdp)*2;
        marginPage = (int) this.continst.getResources().getDimension(R.dimen._10mdp)*2;

    }

    public void clear() {
        // Throws if setData was never called, because listinfo starts out null.
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }


    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;

    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_course, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // Runs on every bind because holders are recycled.
        setSize(holder);

        // Opens, queries and closes the database once per bound cell on the UI thread to get the
        // count shown below.
        dbAdapter.open();
        obj_file = dbAdapter.SELECT_LISTFile(listinfo.get(position).getUuid(), sharedPreference.get_uuid());
        dbAdapter.close();

        holder.tv_title.setText(listinfo.get(position).getTitle());
        // The size of the returned file list is the number placed inside the fixed label text.
        holder.tv_count_file.setText("تعداد فایل دانلود شده : " + obj_file.size() + " فایل");
        // Caches both source and transformed images on disk and rounds the corners with a radius
        // of 30. The placeholder shows while the image loads, and dontAnimate turns off the
        // default transition.
        Glide
                .with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_image);
        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent( continst, Act_Offline_File.class);
                // Uses the position captured at bind time to choose which course's uuid and title
                // are sent.
                intent.putExtra("uuid_course", listinfo.get(position).getUuid());
                intent.putExtra("course_name", listinfo.get(position).getTitle());
                continst.startActivity(intent);
            }
        });


    }

    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.iv_image.getLayoutParams();
        // Available width is the Global.getSizeScreen value minus span item margins and the page
        // margin. The image takes a third of it per column for width and a quarter for height.
        // With 1080, span 2, marginItem 16 and marginPage 40, 1080-32-40 = 1008, so the width is
        // 1008/3/2 = 168 and the height is 1008/4/2 = 126.
        lp.width = (Global.getSizeScreen(continst) - (span * marginItem) - marginPage) / 3 / span;
        lp.height = (Global.getSizeScreen(continst) - (span * marginItem) - marginPage) / 4 / span;
        holder.iv_image.setLayoutParams(lp);

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_count_file)
        public TextView tv_count_file;
        @BindView(R.id.ll_click)
        public View ll_click;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // A bind failure is printed and swallowed, which leaves the view fields null for later
            // binds.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
