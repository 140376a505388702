/*
 * Shows a list of training items in a RecyclerView, each card carrying an image loaded through
 * Glide, a title, a parent title, a price line and a progress ring. setData must supply the list
 * before the adapter is attached, because getItemCount and every bind read it directly.
 * onBindViewHolder fills each row from its Obj_Data, sets the price and discount text, and then
 * lets the item's percent choose between the price line and the progress ring. Tapping a card
 * opens Act_Training_Single with the item's uuid.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import CustomView.CircleProgressBar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_My_Train  extends RecyclerView.Adapter<Adapter_My_Train.ViewHolder> {
    private Context continst;
    private List<Obj_Data> listinfo;
    private Number_Formater_Aln number_formater_aln;
    private String price;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    /**
     * Only the context is kept; it serves the inflater, Glide, the image URL prefix read from
     * ClsSharedPreference and the row sizing, and it starts the detail activity on tap.
     */
    public Adapter_My_Train(Context context , boolean her){
        this.continst=context;
        sharedPreference=new ClsSharedPreference(continst);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_trains_alltrains_new,parent,false);
        return new ViewHolder(view);
    }

    /**
     * A percent of -1 means no progress, so the price line shows and the ring is hidden; any other
     * value hides the price and shows the ring, so 40 gives the label "%40" and a ring filled to
     * 40.
     */
    private void initProgressPercent(int percent, ViewHolder holder) {
        if (percent == -1) {
            holder.tvPriceItemTrainsAllTrains.setVisibility(View.VISIBLE);
            holder.rl_present.setVisibility(View.GONE);
        } else {
            holder.tvPriceItemTrainsAllTrains.setVisibility(View.GONE);
            holder.rl_present.setVisibility(View.VISIBLE);
            holder.tv_present.setText("%" + percent);
            holder.progressbar.setProgress(percent);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        String price ;
        number_formater_aln=new Number_Formater_Aln();
        // The image URL is the stored file URL prefix joined directly to the item's image path, so
        // the prefix must end with any separator the path lacks.
        Glide.with(continst).load(sharedPreference.get_file_url()+listinfo.get(position).getImagePath()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder).dontAnimate().into(holder.ivItemTrainsAllTrains);
        ViewGroup.LayoutParams params = holder.ivItemTrainsAllTrains.getLayoutParams();
        // Sizes come from integer division of Global.getSizeScreen: if it returns 1080, the image
        // is 360 by 270 and the progress box is 216 by 216.
        params.width=Global.getSizeScreen(continst) /3;
        params.height=Global.getSizeScreen(continst) /4;
        holder.ivItemTrainsAllTrains.setLayoutParams(params);
        ViewGroup.LayoutParams params1 = holder.rl_present.getLayoutParams();
        params1.width= Global.getSizeScreen(continst) /5;
        params1.height=Global.getSizeScreen(continst) /5;
        holder.rl_present.setLayoutParams(params1);
        holder.tvTitleItemTrainsAllTrains.setText(listinfo.get(position).getTitle());

        price = listinfo.get(position).getPrice();
        this.price = price;
        // A null price throws NullPointerException here, as a Java switch on a String does. "-3"
        // and "-1" hide the price, "0" and "-2" show fixed labels, and any other value is
        // formatted as money with the toman suffix.
        // A recycled row may come from a hidden price, so the view is shown first.
        holder.tvPriceItemTrainsAllTrains.setVisibility(View.VISIBLE);
        switch (price) {
            case "-3":
                // same as "-1": hide the price
            case "-1":
                holder.tvPriceItemTrainsAllTrains.setVisibility(View.INVISIBLE);
                holder.tvPriceItemTrainsAllTrains.setText("");
                break;
            case "0":
                holder.tvPriceItemTrainsAllTrains.setText("رایگان");
                break;
            case "-2":
                holder.tvPriceItemTrainsAllTrains.setVisibility(View.VISIBLE);
                holder.tvPriceItemTrainsAllTrains.setText("ثبت نام شده");
                break;
            default:
                holder.tvPriceItemTrainsAllTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()))+" تومان");
                break;
        }
        // With a non-empty discount, the text the switch just wrote moves to the struck-through
        // view and the main line gets the discount; for price "150000" and discount "120000" the
        // struck line shows the formatted 150000 with the toman suffix and the main line the
        // formatted 120000, while a discount of "0" or below puts the free label on the main line.
        String discount_price = listinfo.get(position).getDiscount_price();
        // Hidden first so that a recycled row does not keep the discount of an earlier item.
        holder.tv_discount_price.setVisibility(View.GONE);
        if (discount_price != null && discount_price.length() > 0) {
            holder.tv_discount_price.setVisibility(View.VISIBLE);
            holder.tv_discount_price.setText(holder.tvPriceItemTrainsAllTrains.getText().toString());
            /**  add line on text */
            holder.tv_discount_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // parseInt throws NumberFormatException for a discount that is not a plain whole
            // number, such as "12.5" or "120,000".
            if (Integer.parseInt(discount_price) > 0) {
                holder.tvPriceItemTrainsAllTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getDiscount_price()))+" تومان");
            } else {
                holder.tvPriceItemTrainsAllTrains.setText("رایگان");
            }
        }
        holder.tvTypeItemTrainsAllTrains.setText(listinfo.get(position).getParent_title());
        // A new listener is set on every bind, replacing the one left by the row's earlier item;
        // the uuid travels under the key "product_uuid".
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Training_Single.class);
                intent.putExtra("product_uuid",listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
        // Runs last because, for any percent other than -1, it sets the price line to GONE and
        // overrides the visibility chosen above.
        initProgressPercent(listinfo.get(position).getPercent(),holder);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * The list is stored as given, not copied, so changes to it need the usual notify calls on the
     * adapter.
     */
    public void setData(List<Obj_Data> data) {
        this.listinfo = data;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * ButterKnife.bind fills the annotated fields from the inflated row by their ids, so each id
     * must exist in the item layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView ivItemTrainsAllTrains;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tvTitleItemTrainsAllTrains;
        @BindView(R.id.tv_price_item_trains_allTrains)
        public TextView tvPriceItemTrainsAllTrains;
        @BindView(R.id.tv_discountPrice_item_trains_allTrains)
        public TextView tv_discount_price;
        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tvTypeItemTrainsAllTrains;

        @BindView(R.id.cl_item)
        public CardView cl_item;
        @BindView( R.id.progressbar )
        public CircleProgressBar progressbar;
        @BindView( R.id.rl_present )
        public RelativeLayout rl_present;
        @BindView( R.id.tv_present )
        public CustomTextView tv_present;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
