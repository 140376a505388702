/*
 * Shows blog posts in a RecyclerView, either as a horizontal strip or a vertical list, depending
 * on the orientation given to the constructor. The list comes from setData. Each bind sizes the
 * image from the screen size. When the type is "main", it fills the title and summary and loads
 * the post image with Glide; when it is "offline", it hides the texts and shows only the
 * placeholder. In either mode, a tap opens the blog detail screen with the post's uuid.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Blog_Main extends RecyclerView.Adapter<Adapter_Blog_Main.ViewHolder> {

    private Context continst;
    private List<Obj_blog> listinfo;
    private ClsSharedPreference sharedPreference;
    private String type;  // "main" or "offline"
    /**
     * Compared against RecyclerView.HORIZONTAL; any other value takes the vertical layout.
     */
    private int orientation;


    private final int marginItem;
    private final int marginPage;

    public Adapter_Blog_Main(Context context, String type, int orientation) {
        this.continst = context;
        this.type = type;
        this.orientation = orientation;
        sharedPreference = new ClsSharedPreference(continst);
        // Four small item margins and two page margins, read once and subtracted from the screen
        // size in the vertical layout.
        marginItem = (int) (4 * continst.getResources().getDimension(R.dimen._4mdp));
        marginPage = (int) (2 * continst.getResources().getDimension(R.dimen._10mdp));

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(continst).inflate(R.layout.item_blog_main, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        {

            ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
            if (orientation == RecyclerView.HORIZONTAL) {
                int screenSize = Global.getSizeScreen(continst);
                // For horizontal cards, the width is the screen size divided by three with integer
                // division and then scaled by 1.2, and the height is a quarter of the size scaled
                // by 1.2. A size of 1080 gives 432 by 324.
                double one_third = (screenSize / 3);
                double va = 1.2;
                params.width = (int) (one_third * va);
                double one_fourth = (Global.getSizeScreen(continst) / 4);
                double va_height = 1.2;
                params.height = (int) (one_fourth * va_height);

            } else {
                // Integer arithmetic runs left to right. With a size of 1080 and margins summing
                // to 80, 1000 / 2 is 500, times 3 is 1500, and divided by 4 gives 375: three
                // quarters of half the remaining space.
                params.height = (Global.getSizeScreen(continst) - marginItem - marginPage) / 2 * 3 / 4;
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                // The item root gets new FrameLayout parameters, so the card spans the full width
                // and its height follows its content.
                holder.cl_Item.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
            holder.iv_image.setLayoutParams(params);
        }

        // A type other than "main" or "offline" leaves the texts and image as they were from the
        // last bind of this recycled view.
        if (type.equals("main")) {
            holder.tv_title.setText(listinfo.get(pos).getTitle());
            holder.tv_category.setText(listinfo.get(pos).getSummery());


            Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(pos).getImage()).placeholder(R.drawable.ic_placholder).diskCacheStrategy(DiskCacheStrategy.ALL).
                    apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).dontAnimate()
                    .into(holder.iv_image);


        } else if (type.equals("offline")) {
            holder.tv_title.setVisibility(View.INVISIBLE);
            holder.tv_category.setVisibility(View.INVISIBLE);

            Glide.with(continst).load(R.drawable.ic_placholder).placeholder(R.drawable.ic_placholder).diskCacheStrategy(DiskCacheStrategy.ALL).
                    apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).dontAnimate()
                    .into(holder.iv_image);
        }


        /** onClick Item   */

        holder.cl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(continst, Act_BlogSingle.class);
                // The listener is set in both modes and reads the uuid from the list at tap time,
                // so the list must still hold this position.
                intent.putExtra("product_uuid", listinfo.get(pos).getUuid());
                continst.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Uses the list from setData, so setData must be called before the adapter is used.
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {



        @BindView(R.id.cl_Item)
        public ConstraintLayout cl_Item;

        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_click;

        @BindView(R.id.iv_image)
        public ImageView iv_image;

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.tv_category)
        public TextView tv_category;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<Obj_blog> data) {
        listinfo = data;

    }

    public List<Obj_blog> getData() {
        return listinfo;
    }
}
