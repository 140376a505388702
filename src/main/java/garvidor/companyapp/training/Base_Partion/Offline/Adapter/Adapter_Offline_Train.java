/*
 * Grid adapter for stored trainings. Each cell shows the training's title and a picture that Glide
 * loads from the file address in ClsSharedPreference joined to the item's image path. A tap starts
 * Act_Offline_Course with the training's uuid and title. The picture height is computed from the
 * constructor's screenSize and span on every bind.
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

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Course;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Grid of the user's offline trainings. Tapping one opens its offline chapters.
 */
public class Adapter_Offline_Train extends RecyclerView.Adapter<Adapter_Offline_Train.ItemViewHolder> {
    private List<Obj_Data> listinfo;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    /**
     * Divided by span to get one column's share; see onBindViewHolder.
     */
    private int screenSize;
    /**
     * Number of grid columns. It must not be zero, since it divides screenSize.
     */
    private int span;

    public Adapter_Offline_Train(Context continst, int screenSize, int span) {
        this.continst = continst;
        this.screenSize = screenSize;
        this.span = span;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Keeps the caller's list and notifies nothing; the caller sets the adapter again.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_offline_train, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The picture fills its column at a 4:3 ratio.
        ViewGroup.LayoutParams lp = holder.iv_image.getLayoutParams();
        // The integer steps run left to right: screenSize 1080 and span 2 give 540, then 1620,
        // then 405. Dividing before multiplying drops the remainder of screenSize / span.
        lp.height = screenSize / span * 3 / 4;
        holder.iv_image.setLayoutParams(lp);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        Glide
                .with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_image);
        // The tap reads the list at click time, using the bound position.
        holder.ll_click.setOnClickListener(view -> {
            Intent intent = new Intent(continst, Act_Offline_Course.class);
            intent.putExtra("uuid_training", listinfo.get(position).getUuid());
            intent.putExtra("train_name", listinfo.get(position).getTitle());
            continst.startActivity(intent);
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.ll_click)
        public View ll_click;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
