/*
 * Shows training items as cards in a RecyclerView. The caller passes a mode and a click flag at
 * construction and hands over the list with setData. Each bind sizes the card from the screen
 * size, fills the title, category and price, loads the image through Glide, and opens the single
 * training screen on tap. In "offline" mode it loads only the placeholder image and sets no texts
 * and no click listener.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_All_Train extends RecyclerView.Adapter<Adapter_All_Train.ViewHolder> {

    private Context continst;
    /**
     * Set only through setData, which must run before the adapter is attached, since getItemCount
     * reads this list's size.
     */
    private List<Obj_Data> listinfo;
    private DbAdapter dbAdapter;


    private String price;

    private Number_Formater_Aln number_formater_aln;

    private ClsSharedPreference sharedPreference;
    /**
     * Any value other than "offline" takes the full binding path; it must not be null when rows
     * bind, since equals is called on it.
     */
    public String mode;
    public boolean clickable;

    /**
     * Read once in the constructor and subtracted from the image height on each bind.
     */
    private final int margin;


    public Adapter_All_Train(Context context, String mod, boolean cl_click) {
        this.continst = context;
        this.mode = mod;
        this.clickable = cl_click;
        margin = (int) continst.getResources().getDimension(R.dimen._8mdp);
        sharedPreference = new ClsSharedPreference(context);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(continst).inflate(R.layout.item_train, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {

        {
            ViewGroup.LayoutParams params = holder.cl_Item.getLayoutParams();
            // Card width is a third of the screen size times 1.3. The division is done on integers
            // before the conversion to double, so a size of 1080 gives 360 and then a width of
            // 468.
            int screenSize = Global.getSizeScreen(continst);
            double one_third = (screenSize / 3);
            double va = 1.3;
            params.width = (int) (one_third * va);
            holder.cl_Item.setLayoutParams(params);
        }
        {
            ViewGroup.LayoutParams params = holder.iv_train.getLayoutParams();
            // Image height is a quarter of the screen size times 1.3, minus the margin. For a size
            // of 1080 and a margin of 24, that gives 270, then 351, then 327.
            double one_fourth = (Global.getSizeScreen(continst) / 4);
            double va = 1.3;
            params.height = (int) (one_fourth * va) - margin;
            holder.iv_train.setLayoutParams(params);
        }

        if (mode.equals("offline")) {
            Glide.with(continst).load(R.drawable.ic_placholder).placeholder(R.drawable.ic_placholder).diskCacheStrategy(DiskCacheStrategy.ALL).
                    apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).dontAnimate()
                    .into(holder.iv_train);
        } else {
            // A new formatter is created on every online bind.
            number_formater_aln = new Number_Formater_Aln();

            holder.tv_title.setText(listinfo.get(pos).getTitle());
            holder.tv_category.setText(listinfo.get(pos).getParent_title());
            price = listinfo.get(pos).getPrice();

            // price must be non-null here, since a switch on a null String throws
            // NullPointerException. The values 0, -2, -1 and -3 are status codes, not amounts.
            // A recycled row may come from a hidden price, so the view is shown first.
            holder.tv_price.setVisibility(View.VISIBLE);
            // "0" and "-2" set fixed texts and "-1" and "-3" hide the label while keeping its
            // space. Any other value goes through GetMoneyFormat and then replaceEngToArb before
            // the currency word is appended.
            switch (price) {
                case "0":  //free
                    holder.tv_price.setText("رایگان");
                    break;

                case "-2": //thabt nam
                    holder.tv_price.setVisibility(View.VISIBLE);
                    holder.tv_price.setText("ثبت نام شده");
                    break;

                case "-1":
                case "-3":
                    holder.tv_price.setVisibility(View.INVISIBLE);
                    break;

                default:
                    holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(pos).getPrice())) + " تومان");
                    break;

            }

            // The image path is appended to the file base URL kept in shared preferences. Corners
            // are rounded with radius 30, and the placeholder shows until the load finishes.
            Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(pos).getImagePath()).placeholder(R.drawable.ic_placholder).diskCacheStrategy(DiskCacheStrategy.ALL).
                    apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).dontAnimate()
                    .into(holder.iv_train);


            /** on item Click */

            if (clickable) {


                // The tap sends the item's uuid under "product_uuid". The position captured here
                // is the one from this bind, so the list must still hold that item when the user
                // taps.
                holder.cl_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(continst, Act_Training_Single.class);
                        intent.putExtra("product_uuid", listinfo.get(pos).getUuid());

                        continst.startActivity(intent);

                    }
                });
            } else {
                holder.cl_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(continst, Act_Training_Single.class);
                        intent.putExtra("product_uuid", listinfo.get(pos).getUuid());
                        continst.startActivity(intent);

                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // Reads the list given to setData, so that call has to come first.
        return listinfo.size();
    }

    /**
     * ButterKnife binds these fields from item_train. cl_Item is resized on bind, and cl_click
     * receives the taps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_Item)
        public ConstraintLayout cl_Item;

        @BindView(R.id.iv_train)
        public ImageView iv_train;

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.tv_category)
        public TextView tv_category;

        @BindView(R.id.tv_price)
        public TextView tv_price;

        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_click;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<Obj_Data> data) {
        listinfo = data;

    }

    public List<Obj_Data> getData() {
        return listinfo;
    }



}
