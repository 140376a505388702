/*
 * Shows story thumbnails in a RecyclerView, each circle-cropped by Glide from a base URL in shared
 * preferences plus a path picked by the item's file type. setData must run before the list is laid
 * out, because getItemCount reads listinfo directly; setData and setNew_notwatch both set is_watch
 * to 2 on every item whose uuid is in the unwatched list. Each bound row is resized from the
 * screen size and span, and a tap passes the list, position and stored time to the
 * OnStoryClickListener.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Story extends RecyclerView.Adapter<Adapter_Story.ItemViewHolder> {
    private final int marginPage;
    private Context context;
    private String type;
    private List<Obj_Story> listinfo;
    public OnStoryClickListener onStoryClickListener;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Story> not_watch;
    private long currentTime;
    private int span;
    private int marginItems;

    public Adapter_Story(Context context, String type, int span, OnStoryClickListener onStoryClickListener) {
        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
        this.span = span;
        this.onStoryClickListener = onStoryClickListener;
        marginPage = (int) (context.getResources().getDimension(R.dimen._12mdp) * 2);
        // Scales with span, so updateSpan recomputes it whenever the column count changes.
        marginItems = (int) (context.getResources().getDimension(R.dimen._8mdp) * span);
    }


    public List<Obj_Story> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        // listinfo stays null until setData, so this needs setData first.
        return listinfo.size();
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Sizes are set on every bind, not once per holder, because span can change through
        // updateSpan after the holder was made.
        setViewItems(holder);

        // Type 1 loads the icon path and type 0 the image path, both appended to the same base
        // URL; any other type starts no load.
        if (listinfo.get(position).getType_file() == 1) {
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getIcon_path())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.iv_imge);
        } else if (listinfo.get(position).getType_file() == 0) {
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImgPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.iv_imge);
        }

        // position is captured when the row is bound, and the listener receives the adapter's own
        // listinfo reference rather than a copy.
        holder.clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onStoryClickListener.onStoryClick(type, position, currentTime, listinfo, holder.iv_imge);
            }
        });
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_story, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Keeps both lists by reference and marks matches on the caller's own objects; a null
     * not_watch marks nothing, and no redraw is requested. Example: listinfo uuids a, b, c with
     * not_watch holding b gives b is_watch 2 and leaves a and c unchanged.
     */
    public void setData(List<Obj_Story> listinfo, List<Obj_Story> not_watch, long currentTime) {
        this.listinfo = listinfo;
        this.not_watch = not_watch;
        this.currentTime = currentTime;
        if (not_watch != null) {
            for (int position_not_watch = 0; position_not_watch < not_watch.size(); position_not_watch++) {
                for (int position_listinfo = 0; position_listinfo < listinfo.size(); position_listinfo++) {
                    if (not_watch.get(position_not_watch).getUuid().equals(listinfo.get(position_listinfo).getUuid())) {
                        listinfo.get(position_listinfo).setIs_watch(2);
                    }
                }
            }
        }
    }

    /**
     * Every item is reset to 0 first, so items missing from the new list lose their mark; then the
     * same uuid matching runs on new_notwatch, which must be non-null, and the rows are redrawn.
     */
    public void setNew_notwatch(List<Obj_Story> new_notwatch) {
        if (not_watch != null && not_watch.size() > 0) {
            not_watch.clear();
        }
        for (int i = 0; i < listinfo.size(); i++) {
            listinfo.get(i).setIs_watch(0);
        }
        this.not_watch = new_notwatch;
        for (int position_not_watch = 0; position_not_watch < not_watch.size(); position_not_watch++) {
            for (int position_listinfo = 0; position_listinfo < listinfo.size(); position_listinfo++) {
                if (not_watch.get(position_not_watch).getUuid().equals(listinfo.get(position_listinfo).getUuid())) {
                    listinfo.get(position_listinfo).setIs_watch(2);
                }
            }
        }
        notifyDataSetChanged();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_imge)
        public ImageView iv_imge;
        @BindView(R.id.root)
        public RelativeLayout root;
        @BindView(R.id.clContent)
        public View clContent;
        @BindView(R.id.clOne)
        public ConstraintLayout clOne;

        /**
         * A failed bind is only logged, which leaves the holder's view fields null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface OnStoryClickListener {
        void onStoryClick(String type, int position, long currentTime, List<Obj_Story> listinfo, ImageView iv_imge);
    }

    /**
     * Width is (screen size - marginPage) / span and height also subtracts marginItems, with
     * integer division. Example: size 1080, marginPage 48, marginItems 64, span 4 gives width 1032
     * / 4 = 258 and height 968 / 4 = 242.
     */
    public void setViewItems(ItemViewHolder holder){
        ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
        layoutParams.width = (Global.getSizeScreen(context) - marginPage) / span;
        holder.root.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams contentParams = holder.clContent.getLayoutParams();
        contentParams.height = ((Global.getSizeScreen(context) - marginPage) - marginItems) / span;
        holder.clContent.setLayoutParams(contentParams);
    }

    /**
     * Nothing is redrawn here; rows take the new size when they are next bound.
     */
    public void updateSpan(int span){
        this.span = span;
        marginItems = (int) (context.getResources().getDimension(R.dimen._8mdp) * span);
    }
}
