/*
 * Lists favorite files in item_file_offline rows. Each bind sizes the image from the screen size,
 * sets the title and a label for the file's type, loads the image with Glide, and hides the action
 * area. A tap opens Act_Course_Single_New for the course that contains the file. listinfo stays
 * null until setData is called, and every member that reads it depends on that.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_File_Fav extends RecyclerView.Adapter<Adapter_File_Fav.ViewHolder> {
    private List<Obj_Data> listinfo;
    private Context continst;
    private ClsSharedPreference sharedPreference;

    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Replaces the list reference without notifying the adapter.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public Adapter_File_Fav(Context continst, int span) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_file_offline, parent, false);

        return new ViewHolder(itemView);
    }

    /**
     * Sends the item's parent uuid, not its own uuid, under "product_uuid", so the tap opens the
     * containing course rather than the file.
     */
    private void openCourse(int position, View v) {
        Intent intent = new Intent(continst, Act_Course_Single_New.class);
        intent.putExtra("product_uuid", listinfo.get(position).getParent_uuid());

        continst.startActivity(intent);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final ViewGroup.LayoutParams layoutParams = holder.iv_file.getLayoutParams();
        // The image takes a quarter of Global.getSizeScreen for height and a third for width. With
        // a size of 1080, that is 270 × 360 px.
        layoutParams.height = Global.getSizeScreen(continst) / 4;
        layoutParams.width = Global.getSizeScreen(continst) / 3;
        holder.iv_file.setLayoutParams(layoutParams);

        // A TextView with marquee ellipsizing scrolls only while it is selected, so this lets a
        // long title scroll if the layout uses marquee.
        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // getFile() has to return a non-null object here. Types other than 1 to 3 set no text, so
        // tv_time keeps whatever text it already held.
        int type = listinfo.get(position).getFile().getType();
        // 1 => video, 2 => audio, 3 => text
        switch (type) {
            case 1:
                holder.tv_time.setText("فایل ویدیویی");
                break;
            case 2:
                holder.tv_time.setText("فایل صوتی");
                break;
            case 3:
                holder.tv_time.setText("فایل متنی");
                break;
        }

        // The image comes from the stored file base URL plus the item's image path. The corner
        // radius here is 30, compared with 15 in the course list.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .transform(new RoundedCorners(30))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_file);

        // The lambda captures the position passed to this bind.
        holder.rl_item.setOnClickListener(v -> openCourse(position, v));
        // The per-row action area is never shown in the favorites list.
        holder.rlAction.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not been called.
        return listinfo.size();
    }

    /**
     * Its fields are filled by Adapter_File_Fav$ViewHolder_ViewBinding through ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.rlAction)
        public View rlAction;
        @BindView(R.id.rl_item)
        public RelativeLayout rl_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
