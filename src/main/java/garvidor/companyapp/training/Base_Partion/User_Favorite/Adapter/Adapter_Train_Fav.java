/*
 * Supplies image cards for a RecyclerView, one per Obj_Data item, each showing a title, a price
 * label and an image. A caller must pass a list through setData before the RecyclerView asks for a
 * count. On each bind, the adapter sizes the image from the screen width, fills the title and
 * price, and loads the image with Glide. The image URL is the shared-preference file URL followed
 * by the item's image path. Tapping a card opens Act_Training_Single for that item's uuid.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Train_Fav extends RecyclerView.Adapter<Adapter_Train_Fav.ViewHolder> {

    private Context continst;
    private List<Obj_Data> listinfo;
    private String price;
    private ClsSharedPreference sharedPreference;
    private final int marginItem;
    private final int marginPage;
    private Number_Formater_Aln number_formater_aln;

    public Adapter_Train_Fav(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(this.continst);
        // Both margins are read once, in pixels, and reused by setSize on every bind: four times
        // _4mdp, and twice _10mdp.
        marginItem = (int) (4 * this.continst.getResources().getDimension(R.dimen._4mdp));
        marginPage = (int) (2 * this.continst.getResources().getDimension(R.dimen._10mdp));
        number_formater_aln = new Number_Formater_Aln();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so setData must have supplied a list first.
        return listinfo.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_train, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The size is applied again on each bind, so recycled holders all get the same image
        // height.
        setSize(holder);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        price = listinfo.get(position).getPrice();
        // The category is always hidden. The price is made visible again here because a recycled
        // holder may still have it hidden from an earlier "-1" or "-3" row.
        holder.tv_category.setVisibility(View.GONE);
        holder.tv_price.setVisibility(View.VISIBLE);
        // Switching on a String throws NullPointerException for a null price. "0" and "-2" each
        // show a fixed label, "-1" and "-3" hide the price, and any other value is formatted.
        switch (price) {
            case "0":
                holder.tv_price.setText("رایگان");
                break;
            case "-2":
                holder.tv_price.setText("ثبت نام شده");
                break;
            case "-1":
            case "-3":
                holder.tv_price.setVisibility(View.GONE);
                break;
            default:
                // The raw price string passes through GetMoneyFormat and then replaceEngToArb, and
                // the currency word is appended after a space.
                holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()))  + " تومان");
                break;
        }
                // Rounded corners use a 30 px radius. DiskCacheStrategy.ALL caches both the source
                // and the transformed image. dontAnimate keeps recycled rows from fading in over
                // old content.
                Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .transform(new RoundedCorners(30))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_train);

        // The click reads the item at the position captured when this bind ran. It passes that
        // item's uuid under the "product_uuid" extra.
        holder.cl_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Training_Single.class);
                intent.putExtra("product_uuid",listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
    }

    /**
     * This only swaps the reference and does not notify the RecyclerView, so the caller has to
     * trigger a refresh. getData returns this same list.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.ll_present)
        public View ll_present;
        @BindView(R.id.cl_Item)
        public View cl_Item;
        @BindView(R.id.iv_train)
        public ImageView iv_train;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through
            // Adapter_Train_Fav$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setSize(ViewHolder holder) {
        // Each step uses integer division. For example, with a 1080 px screen and 80 px of margins
        // in total: 1000 * 3 = 3000, / 4 = 750, / 2 = 375 px.
        ViewGroup.LayoutParams layoutParams = holder.iv_train.getLayoutParams();
        // Two columns, 4:3 aspect ratio, after subtracting item and page margins
        layoutParams.height = (Global.getSizeScreen(continst) - marginItem - marginPage) * 3 / 4 / 2;
         holder.iv_train.setLayoutParams(layoutParams);
    }
}
