/*
 * Lists the sub-items under one navigation drawer entry. Each row shows a title, an optional
 * content text, and a divider under every row but the last. A row whose title equals one fixed
 * Persian string gets special handling: its content is shown as a count inside a small filled
 * circle. Tapping any row sends its title to the listener given through setListener. setData must
 * be called before the list is laid out, and the listener must be set before any tap.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SubItem_NavigationDrawer;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Navigation_Drawer_Sub_Item extends RecyclerView.Adapter<Adapter_Navigation_Drawer_Sub_Item.ViewHolder> {

    private List<Obj_SubItem_NavigationDrawer> data;
    private Context context;
    private OnclickListener listener;

    public Adapter_Navigation_Drawer_Sub_Item(Context context) {
        this.context = context;

    }
    public List<Obj_SubItem_NavigationDrawer> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // data starts null, so this throws until setData has been called.
        return getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvTitle.setText(getData().get(position).getTitle());

        // When content is null, tvContent is not touched at all on this bind.
        if (getData().get(position).getContent() != null) {
            if (getData().get(position).getTitle().equals("صندوق پیام")){
                GradientDrawable gd=new GradientDrawable();
                gd.setShape(GradientDrawable.OVAL);
                gd.setColor(context.getResources().getColor(R.color.colorPrimary));
                ViewGroup.LayoutParams layoutParams=holder.tvContent.getLayoutParams();
                // A square of side Global.converDpToPixel(18, context) keeps the oval drawn as a
                // circle.
                layoutParams.height=Global.converDpToPixel(18,context);
                layoutParams.width=Global.converDpToPixel(18,context);
                holder.tvContent.setLayoutParams(layoutParams);
                // A count of "0" gets neither the circle nor the text, so only non-zero counts
                // appear as a badge.
                if (!getData().get(position).getContent().equals("0")){
                    holder.tvContent.setBackground(gd);
                    holder.tvContent.setText(getData().get(position).getContent());
                }

                holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.white));
                // setTextSize(float) takes scaled pixels, so 7 here means 7 sp.
                holder.tvContent.setTextSize(7f);
            }else {
                holder.tvContent.setText(getData().get(position).getContent());

            }
        }


        // Only the last row hides its divider. For example, with 3 sub-items the row at position 2
        // has no divider.
        if (position == getData().size() - 1)
            holder.h_line.setVisibility(View.GONE);
        else
            holder.h_line.setVisibility(View.VISIBLE);

        holder.cl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time, and listener must be non-null when the
                // tap happens.
                listener.OnclickListener(getData().get(position).getTitle());

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.item_navigatio_drawer_sub_item, parent, false);
        // The holder stores the listener current at creation; taps read the adapter's own field
        // instead.
        return new ViewHolder(view, listener);
    }

    public void setData(List<Obj_SubItem_NavigationDrawer> data) {
        this.data = data;
    }
    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public interface OnclickListener {
        void OnclickListener(String title);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public CustomTextView tvTitle;

        @BindView(R.id.tv_Content)
        public CustomTextView tvContent;

        @BindView(R.id.cl_parent)
        public ConstraintLayout cl_parent;

        @BindView(R.id.h_line)
        public TextView h_line;
        public OnclickListener listener;


        public ViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;

        }
    }

}
