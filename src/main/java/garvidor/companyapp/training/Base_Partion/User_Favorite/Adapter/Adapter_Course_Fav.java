/*
 * Lists favorite courses in item_train cards. Each bind sets the title and price, loads the image
 * from the stored file URL plus the item's image path, sizes the image height from the screen size
 * and the span, and makes a tap open Act_Course_Single_New for that item's uuid. listinfo stays
 * null until setData is called, and getItemCount and onBindViewHolder read it directly, so setData
 * must come first. The list is stored by reference, and getData returns that same list.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Course_Fav extends RecyclerView.Adapter<Adapter_Course_Fav.ViewHolder> {

    /**
     * Only swaps the reference. No change notification is sent, so a caller updating an attached
     * adapter has to notify it.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    private List<Obj_Data> listinfo;
    private Context continst;
    /**
     * Number of columns; it divides the computed image height.
     */
    private int span;
    /**
     * Pixel totals taken from dimension resources: twice _4mdp for the item margin and twice
     * _10mdp for the page margin. getDimension returns a float, which is truncated before
     * doubling.
     */
    private final int marginItem;
    private final int marginPage;
    public ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;

    public List<Obj_Data> getData() {
        return listinfo;
    }

    public Adapter_Course_Fav(Context continst, int span) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
        this.span=span;
        marginItem = (int) continst.getResources().getDimension(R.dimen._4mdp) * 2;
        marginPage = (int) continst.getResources().getDimension(R.dimen._10mdp) * 2;
        number_formater_aln=new Number_Formater_Aln();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_train, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The present box and the category line are always hidden in this list.
        holder.ll_present.setVisibility(View.GONE);
        holder.tv_title.setText(listinfo.get(position).getTitle());

        holder.tv_category.setVisibility(View.GONE);

            // Kept in the price field, but read only within this bind.
            price = listinfo.get(position).getPrice();
            holder.tv_price.setVisibility(View.VISIBLE);
            switch (price) {
                // A price of "0" shows a fixed label instead of a formatted amount.
                case "0":
                    holder.tv_price.setText("رایگان");
                    break;
                case "-1":
                    holder.tv_price.setVisibility(View.INVISIBLE);
                default:
                    // The amount gets money formatting, then its digits are converted by
                    // replaceEngToArb, then a currency word is appended.
                    holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                    break;
            }



        // The image URL is the stored file base URL joined directly to the item's image path.
        // Glide shows the placeholder while loading and caches on disk with DiskCacheStrategy.ALL.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .transform(new RoundedCorners(15))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_train);
        final ViewGroup.LayoutParams layoutParams = holder.iv_train.getLayoutParams();
        // Integer arithmetic: (size − both margins) × 3/4 ÷ span. For example, with size 1080,
        // marginItem 16, marginPage 40 and span 2, the height is (1080 − 56) × 3 / 4 = 768,
        // divided by 2 = 384 px.
        layoutParams.height = ((Global.getSizeScreen(continst) - (marginItem + marginPage)) * 3 / 4) / span;
        holder.iv_train.setLayoutParams(layoutParams);
        holder.cl_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Course_Single_New.class);
                // The target screen reads the course id from the "product_uuid" extra.
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setSize(ViewHolder holder) {
    }

    private String price;

    /**
     * Its fields are filled by ButterKnife.bind, which runs
     * Adapter_Course_Fav$ViewHolder_ViewBinding for this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_train)
        public ImageView iv_train;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_discountPrice)
        public TextView tv_discountPrice;
        @BindView(R.id.cl_Item)
        public View cl_Item;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.tv_present)
        public TextView tv_present;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
