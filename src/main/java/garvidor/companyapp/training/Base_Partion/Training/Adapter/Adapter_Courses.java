/*
 * Shows a list of courses in a RecyclerView from the list handed to setData. Binding a row loads
 * its image with Glide from the stored file base URL plus the item's image path, and fills in the
 * title, file count, a price label chosen by the price string, and a progress percent. Connector
 * bars above and below a row appear when continuous mode is set. Tapping a row opens
 * Act_Course_Single_New with the item's uuid. setData must run before the adapter is asked for its
 * count, because the list is null until then.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Courses extends RecyclerView.Adapter<Adapter_Courses.ItemViewHolder> {

    /**
     * Number of columns; it divides the space left for each row image in setSize.
     */
    private int span;
    /**
     * Nonzero switches on the connector bars between rows in onBindViewHolder.
     */
    private int continuous;
    /**
     * Twice the _4mdp dimension in pixels; the float is cast to int before doubling, so 4.5 px
     * becomes 4 and then 8.
     */
    private final int marginItem;
    private final int marginPage;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Data> listinfo;
    private Context continst;
    private Number_Formater_Aln number_formater_aln;
    /**
     * Shared across binds and overwritten for every row; it only feeds the switch below.
     */
    private String price;
    /**
     * Set on each bind by the block below and read again in the "-2" price case.
     */
    private List<Obj_Configs> configs;

    public Adapter_Courses(Context continst, int span) {
        this.continst = continst;
        this.span = span;
        this.number_formater_aln = new Number_Formater_Aln();
        this.sharedPreference = new ClsSharedPreference(continst);
        marginItem = (int) continst.getResources().getDimension(R.dimen._4mdp) * 2;
        marginPage = (int) continst.getResources().getDimension(R.dimen._10mdp) * 2;
    }

    /**
     * Empties the list object given to setData, so the caller's own list is emptied as well.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not run yet.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        // The listener looks up the uuid with the position passed to this bind.
        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst,Act_Course_Single_New.class);
                intent.putExtra("product_uuid",listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
        setSize(holder);

// The progress block shows only when the config at index 11 has type 12 and status 1. Any
// exception leaves the visibility the recycled holder already had.
try {
     // If the configs hold fewer than twelve entries, get(11) throws and the catch leaves
     // ll_present as it was.
     configs = Splash.GetConfigs(continst);
    if (configs.get(11).getType()==12&&configs.get(11).getStatus()==1){
        holder.ll_present.setVisibility(View.VISIBLE);
    }else {
        holder.ll_present.setVisibility(View.GONE);
    }
}
catch (Exception e){
    e.printStackTrace();
}

        // The image is cached on disk, shows a placeholder while loading, and is centre-cropped
        // and then given _12mdp rounded corners.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._12mdp))))
                .dontAnimate()
                .into(holder.iv_image);

        holder.tv_title.setText(listinfo.get(position).getTitle());
        price = listinfo.get(position).getPrice();


        // Resets the progress text and bar so a recycled holder does not keep the previous row's
        // values in the cases that leave them untouched.
        holder.tv_present.setText("0%");
        holder.progressbar.setProgress(0);

        // A null price throws NullPointerException here. "0" shows a fixed label and the percent
        // with the sign in front, for example "%40". "-1" hides the price and shows "40%". "-2"
        // shows a fixed label and the percent only if config 11 is enabled. "-3" hides the price
        // and the progress. Any other string is shown as a formatted amount.
        switch (price) {
            case "0":
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("رایگان");
                holder.tv_present.setText("%" + listinfo.get(position).getPercent());
                holder.progressbar.setProgress(listinfo.get(position).getPercent());
                break;
            case "-1":

                holder.tv_price.setVisibility(View.GONE);
                holder.tv_present.setText(listinfo.get(position).getPercent() + "%");
                holder.progressbar.setProgress(listinfo.get(position).getPercent());
                break;
            case "-2":
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("ثبت نام شده");
// Repeats the config 11 check with size and null guards, because the try block above may have
// failed before showing progress.
if(configs!=null&&configs.size()>11&&configs.get(11).getType()==12&&configs.get(11).getStatus()==1){
    holder.tv_present.setText(listinfo.get(position).getPercent() + "%");
    holder.progressbar.setProgress(listinfo.get(position).getPercent());
}
                break;
            case "-3":
                holder.tv_price.setVisibility(View.GONE);
                holder.ll_present.setVisibility(View.GONE);
                break;
            default:

                // The price goes through GetMoneyFormat and then replaceEngToArb, and a currency
                // word is appended.
                holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.ll_present.setVisibility(View.GONE);
                break;
        }
        // The file count is written on every path, whatever the price case.
        holder.tv_count_file.setText(listinfo.get(position).getCount_children() + " فایل");

        // Both bars start hidden. In continuous mode the bottom bar shows on every row but the
        // last, and the top bar on every row but the first. With three items, row 0 shows bottom
        // only, row 1 shows both and row 2 shows top only.
        if (continuous == 0) {
            holder.ll_attach_top.setVisibility(View.GONE);
            holder.ll_attach_bottom.setVisibility(View.GONE);
        } else {
            holder.ll_attach_top.setVisibility(View.GONE);
            holder.ll_attach_bottom.setVisibility(View.GONE);
            if (position != getItemCount() - 1) {
                holder.ll_attach_bottom.setVisibility(View.VISIBLE);
            }
            if (position > 0) {
                holder.ll_attach_top.setVisibility(View.VISIBLE);
            }
        }





        // Runs last, so it decides ll_present: a percent of -1 hides it and any other value shows
        // it, replacing what the config block and the "-3" and default cases set.
        if(listinfo.get(position).getPercent() == -1){
            holder.ll_present.setVisibility(View.GONE);
        }
        else{
            holder.ll_present.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_course, viewGroup, false);
        return new ItemViewHolder(view);
    }

    /**
     * Stores the reference without copying and triggers no refresh, so the caller decides when the
     * list is redrawn.
     */
    public void setData(List<Obj_Data> listinfo, int continuous) {
        this.listinfo = listinfo;
        this.continuous = continuous;
    }

    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();

        // Width is ((screen − marginItem×span − marginPage) / 3) / span in integer division, and
        // height divides by 4 instead. With a screen value of 1080, marginItem 8, span 2 and
        // marginPage 20, that gives 1044, then 348 and 174 for the width, and 261 and 130 for the
        // height.
        layoutParams.width = (((Global.getSizeScreen(continst) - (marginItem * span) - marginPage) / 3) / span);
        layoutParams.height = (((Global.getSizeScreen(continst) - (marginItem * span) - marginPage) / 4) / span);
        holder.iv_image.setLayoutParams(layoutParams);
    }

    /**
     * An inner holder, so it keeps a reference to the adapter. Its annotated fields are filled
     * when the constructor calls ButterKnife.bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.tv_count_file)
        public TextView tv_count_file;

        @BindView(R.id.tv_price)
        public TextView tv_price;

        @BindView(R.id.ll_click)
        public View ll_click;

        @BindView(R.id.ll_attach_bottom)
        public LinearLayout ll_attach_bottom;

        @BindView(R.id.ll_attach_top)
        public LinearLayout ll_attach_top;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.tv_present)
        public TextView tv_present;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
