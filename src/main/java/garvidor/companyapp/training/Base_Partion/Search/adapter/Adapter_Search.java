/*
 * Shows Obj_Search items as cards from item_train. Each bind sets the title, a price line (with a
 * struck-through original price when type is 1 and a discount is present), and an image loaded by
 * Glide. The image height is scaled from the screen size and span. A click opens a detail screen
 * chosen by the item's type string and the adapter's type. setData must be called before the list
 * is shown, because getItemCount reads the list directly.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Search extends RecyclerView.Adapter<Adapter_Search.ViewHolder> {

    private Context continst;
    private List<Obj_Search> listinfo;
    private ClsSharedPreference sharedPreference;
    private int type;
    private String price;
    private Number_Formater_Aln number_formater_aln;
    private FrameLayout.LayoutParams layoutParams;
    private final int marginItem;
    private final int marginPage;
    private final int span;

    /**
     * type chooses the discount display and the click targets (1 or 2). span is the number of
     * columns the image height is divided by.
     */
    public Adapter_Search(Context continst, int type, int span) {
        this.continst = continst;
        this.type = type;
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(continst);
        this.span = span;

        // Horizontal item margin: the _4mdp dimension times span*2. For example, with _4mdp at 4px
        // and span 2, this gives 4*4 = 16px.
        marginItem = (int) (this.continst.getResources().getDimension(R.dimen._4mdp) * (span * 2));
        // Page margin is twice the _10mdp dimension, for example 2*20 = 40px.
        marginPage = (int) (this.continst.getResources().getDimension(R.dimen._10mdp) * 2.0F);
    }

    /**
     * Keeps the given list itself and sends no change notification, so the caller has to trigger a
     * redraw.
     */
    public void setData(List<Obj_Search> myListData) {
        this.listinfo = myListData;
    }

    public List<Obj_Search> getData() {
        return listinfo;
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst)
                .inflate(R.layout.item_train, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Holders are reused, so views that a bind may change are reset here first.
        holder.ll_present.setVisibility(View.GONE);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setVisibility(View.GONE);


        price = listinfo.get(position).getPrice();
        holder.tv_price.setVisibility(View.VISIBLE);

        // "0" shows a fixed label instead of a number. Other values go through GetMoneyFormat,
        // then replaceEngToArb, with a fixed suffix added.
        switch (price) {
            case "0":
                holder.tv_price.setText("رایگان");
                break;
            case "-1":
                holder.tv_price.setVisibility(View.INVISIBLE);
            default:
                holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                break;
        }

        if (type == 1) {
            String discount_price = listinfo.get(position).getDiscount_price();
            // Hidden by default so a reused holder does not keep an earlier item's discount.
            holder.tv_discountPrice.setVisibility(View.GONE);
            if (discount_price != null && discount_price.length() > 0) {
                holder.tv_discountPrice.setVisibility(View.VISIBLE);
                // Copies the price text already set above, so the struck-through line shows the
                // undiscounted price.
                holder.tv_discountPrice.setText(holder.tv_price.getText().toString());
                holder.tv_discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                // Example: price "5000" and discount "4000" show 5000 struck through and 4000 as
                // the price. A discount of "0" shows the fixed label instead.
                if (Integer.parseInt(discount_price) > 0) {
                    holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " تومان");
                } else {
                    holder.tv_price.setText("رایگان");
                }
            }
        }


        // The image URL is the stored file URL prefix joined to the item's image path, with every
        // variant cached on disk and 15px rounded corners.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .transform(new RoundedCorners(15))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_train);

        ViewGroup.LayoutParams layoutParams = holder.iv_train.getLayoutParams();
        // Integer math, evaluated left to right. With a screen size of 1080, marginItem 32,
        // marginPage 40 and span 2: (1080-32-40)*3 = 3024, /4 = 756, /2 = 378px.
        layoutParams.height = (Global.getSizeScreen(continst) - marginItem - marginPage) * 3 / 4 / span;
        holder.iv_train.setLayoutParams(layoutParams);

        // "shopProduct" opens the shop product screen. "product" opens the training screen for
        // type 1 or the course screen for type 2. Any other combination does nothing, and the
        // chosen screen gets the uuid as "product_uuid".
        holder.cl_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (listinfo.get(position).getType().equals("shopProduct")) {
                    intent = new Intent(continst, Act_ShopProductSingle.class);
                } else if (listinfo.get(position).getType().equals("product")) {
                    if (type == 1) {
                        intent = new Intent(continst, Act_Training_Single.class);
                    } else if (type == 2) {
                        intent = new Intent(continst, Act_Course_Single_New.class);
                    } else
                        return;
                } else
                    return;

                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // listinfo has no default, so this requires setData to have been called.
        return listinfo.size();
    }


    /**
     * ButterKnife.bind fills these fields through Adapter_Search$ViewHolder_ViewBinding, so each
     * id must exist in item_train.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;
        @BindView(R.id.iv_train)
        public ImageView iv_train;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_present)
        public TextView tv_present;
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
