/*
 * Shows a grid of trainings or shop products from a list of Obj_Data, depending on the type string
 * given at construction. The value "train" turns on the progress row, the parent-title category,
 * the price override from discount_price and a click that opens the training screen. Any other
 * type uses the category title and discount_percent, and its click opens the product screen.
 * setData must be called before the RecyclerView counts or binds rows, because listinfo starts out
 * null.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_TrainsProduct_All extends RecyclerView.Adapter<Adapter_TrainsProduct_All.Viewholder> {

    private Context context;
    /**
     * price is only a scratch slot for the row being bound, and it keeps the last bound item's
     * price between calls.
     */
    private String type,price;
    private List<Obj_Data> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Pixel margin read once from the _18mdp dimension and subtracted from each column's share of
     * the screen.
     */
    private final int margin;
    private Number_Formater_Aln number_formater_aln;
    private int span;


    public Adapter_TrainsProduct_All(Context context, String type, int span) {
        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
        margin = (int) context.getResources().getDimension(R.dimen._18mdp);
        number_formater_aln = new Number_Formater_Aln();
        this.span = span;
    }


    /**
     * Keeps the caller's list itself, so clear and getData act on that same list. Notifying the
     * RecyclerView of changes is left to the caller.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_train,
                parent, false);
        return new Viewholder(view);
    }


    /**
     * Binds the row at position and recomputes the image height, prices, category and click target
     * on every call, because the cell may be reused.
     */
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        if (type.equals("train")) {
            // A percent of -1 means no progress row. Any other value is shown as "%" plus the
            // number and fed to the bar, so 40 shows "%40" with the bar at 40.
            if (listinfo.get(position).getPercent()==-1) {
                holder.ll_present.setVisibility(View.GONE);
            } else {
                holder.ll_present.setVisibility(View.VISIBLE);
                holder.tv_present.setText("%" + listinfo.get(position).getPercent());
                holder.progressbar.setProgress(listinfo.get(position).getPercent());
            }
        }
        // The URL is the stored file base URL followed by the item's relative image path.
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        Glide.with(context).
                load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_train);
        ViewGroup.LayoutParams params = holder.iv_train.getLayoutParams();
        // Gives the image a 4:3 ratio of its column width. With a screen size of 1080, span 2 and
        // margin 36, the height is (540 - 36) * 3 / 4 = 378 pixels.
        params.height = ((Global.getSizeScreen(context) / span) - margin) * 3 / 4;
        holder.iv_train.setLayoutParams(params);

        holder.tv_title.setText(listinfo.get(position).getTitle());

        price = listinfo.get(position).getPrice();
        // A recycled cell may hold another item's struck-through price.
        holder.tv_discountPrice.setText("");

        // Some price strings are codes, not amounts. "-1" and "-3" hide the price, "-2" shows a
        // registered label and "0" shows the free label. Every other string is formatted as money.
        switch (price) {
            case "0": //رایگان
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("رایگان");
                break;
            case "-1":
                holder.tv_price.setVisibility(View.GONE);
                holder.tv_price.setText("");
                break;
            case "-2":
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("ثبت نام شده");
                break;
            case "-3": //قیمت نده
                holder.tv_price.setVisibility(View.GONE);
                holder.tv_price.setText("");
                break;
            default:
                // With a discount, tv_price holds the discounted amount and the full price is
                // struck through below it. Trainings do that from discount_price below, so here
                // they keep the full price.
                holder.tv_price.setVisibility(View.VISIBLE);
                if (!type.equals("train") && listinfo.get(position).getDiscount_percent()>0) {
                    // Each amount goes through GetMoneyFormat and then replaceEngToArb before the
                    // currency word is appended.
                    holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " تومان");
                    holder.tv_discountPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                    holder.tv_discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                } else {
                    holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                }
                break;
        }
        if (type.equals("train")) {
            String discount_price = listinfo.get(position).getDiscount_price();
            // The struck line is hidden first, so a training whose discount_price is null or empty
            // shows only tv_price.
            holder.tv_discountPrice.setVisibility(View.GONE);

            if (discount_price != null) {
                if (discount_price.length() > 0) {
                    holder.tv_discountPrice.setVisibility(View.VISIBLE);
                    // Copies whatever the switch left in tv_price. The struck text is therefore
                    // the formatted full price, a label, or empty for the hidden codes.
                    holder.tv_discountPrice.setText(holder.tv_price.getText().toString());
                    holder.tv_discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                    // A positive discount becomes the main amount. A discount_price of "0" shows
                    // the free label above the struck full price.
                    if (Integer.parseInt(discount_price) > 0) {
                        holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " تومان");
                    } else {
                        holder.tv_price.setText("رایگان");
                    }
                }

            }


        }

        if (type.equals("train"))
            holder.tv_category.setText(listinfo.get(position).getParent_title());
        else
        holder.tv_category.setText(listinfo.get(position).getCategory_title());
        // Each listener captures the position passed to this bind call.
        if(type.equals("train")) holder.cl_Item.setOnClickListener((v) -> on_training_click(position));
        else holder.cl_Item.setOnClickListener((v) -> on_shop_product_click(position));

    }

    /**
     * Both click handlers send the item's uuid under the same "product_uuid" key; only the target
     * activity differs.
     */
    private void on_training_click(int position) {
        Intent intent = new Intent(context, Act_Training_Single.class);
        intent.putExtra("product_uuid", listinfo.get(position).getUuid());
        context.startActivity(intent);
    }

    private void on_shop_product_click(int position) {
        Intent intent = new Intent(context, Act_ShopProductSingle.class);
        intent.putExtra("product_uuid", listinfo.get(position).getUuid());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Empties the caller's list in place and does not notify the RecyclerView.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    public class Viewholder extends RecyclerView.ViewHolder {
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

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class, which throws if
            // item_train lacks any of the ids.
            ButterKnife.bind(this, itemView);

        }
    }

}
