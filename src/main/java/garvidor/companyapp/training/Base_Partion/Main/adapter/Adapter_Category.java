/*
 * Shows category titles as RecyclerView cards and highlights the row at the selected position in
 * the primary text color, with all other rows in gray. setData must be called before the list is
 * measured, because getItemCount reads the list directly. A tap reports the category uuid and
 * position to a listener set with setListener. When no listener is set, the tap opens
 * Act_Category_Single with the uuid as the "product_uuid" extra. In "main" and "train" modes each
 * card is given a third of a screen size read once at construction.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Category_List_Train;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Category extends RecyclerView.Adapter<Adapter_Category.ViewHolder> {


    /**
     * -1 highlights no row. setPosisition, or a tap while a listener is set, stores a new
     * position, and the colors change only when rows are bound again.
     */
    private int selectposition = -1;
    private Context continst;
    private List<Obj_Category> listinfo;
    private Adapter_Category_List_Train.onClickListener listener;

    public String mode;
    private String price;

    private int size;

    public Adapter_Category(Context continst, String mode) {
        this.continst = continst;
        this.mode = mode;
        // Read once here. onBindViewHolder divides it by 3, so a size of 1080 gives each card a
        // width of 360.
        size = Global.getSizeScreen(continst);
    }

    public void setPosisition(int pos) {
        selectposition = pos;
    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // listinfo starts null, so this throws until setData has been called.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        if (selectposition == position)
            holder.tv_title.setTextColor(continst.getResources().getColor(R.color.text_color_primary));
        else
            holder.tv_title.setTextColor(continst.getResources().getColor(R.color.gray_afafaf));

        // mode must be non-null. In any other mode the card keeps the width from its layout.
        if (mode.equals("main") || mode.equals("train")) {
            ViewGroup.LayoutParams layoutParams = holder.cl_item.getLayoutParams();
            layoutParams.width = size / 3;
            holder.cl_item.setLayoutParams(layoutParams);
        }

        // A TextView only runs marquee scrolling while it is selected.
        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // position is the value captured when this row was bound, and that value is
                    // what the listener receives.
                    selectposition = position;
                    listener.onItemClick(listinfo.get(position).getUuid(), position);
                } else {
                    Intent intent = new Intent(continst, Act_Category_Single.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    continst.startActivity(intent);
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the parent's layout params apply
        // while RecyclerView adds the view itself.
        final View view = LayoutInflater.from(continst)
                .inflate(R.layout.item_category_train, parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(Adapter_Category_List_Train.onClickListener listener) {
        this.listener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.cl_item)
        public CardView cl_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
