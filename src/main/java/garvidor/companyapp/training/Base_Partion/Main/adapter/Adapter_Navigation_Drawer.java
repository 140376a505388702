/*
 * Drives a navigation drawer list in which each top-level item has a title, an arrow and an
 * expandable nested list of sub-items. Each bind builds a fresh sub-item adapter with a one-column
 * layout manager and registers this adapter as its listener. Sub-item taps therefore arrive in
 * OnclickListener(String) and are forwarded by title to the listener given through setListener.
 * Tapping a top-level row toggles the isExpand flag on its model and expands or collapses the
 * layout, while the sign-out row reports its title instead. setData and setListener must both be
 * called before the drawer is shown or tapped.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import CustomView.RtlGridLayoutManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Navigation_Drawer extends RecyclerView.Adapter<Adapter_Navigation_Drawer.ViewHolder> implements Adapter_Navigation_Drawer_Sub_Item.OnclickListener {
    private List<Obj_Navigation_Drawer_Item> items;
    private OnclickListener listener;
    private Context context;
    private ClsSharedPreference sharedPreference;
    /**
     * These fields are overwritten on every bind, so they hold only the last bound row's objects;
     * each nested RecyclerView keeps its own adapter and manager.
     */
    private Adapter_Navigation_Drawer_Sub_Item adapter;
    private RtlGridLayoutManager layoutManager;


    public Adapter_Navigation_Drawer(Context context) {
        this.context = context;

    }

    @Override
    public void OnclickListener(String title) {
            // Requires setListener to have been called. The sub-item title is passed on unchanged.
            listener.OnclickListener(title);

    }

    public List<Obj_Navigation_Drawer_Item> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The expanded flag lives on the item model, so the arrow and the expandable layout
        // survive view recycling.
        if (getData().get(position).isExpand() == true) {
            holder.rvNavigationDrawerSubItem.setVisibility(View.VISIBLE);
            holder.iv_expand.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            holder.expandable_layout.expand();

        } else {
            holder.rvNavigationDrawerSubItem.setVisibility(View.GONE);
            holder.iv_expand.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
            holder.expandable_layout.collapse();
        }
        // Items with no sub-items show no arrow at all, which overrides the icon chosen above.
        if (getData().get(position).getSubItems().size() == 0) {

            holder.iv_expand.setImageDrawable(null);
        }
        // A span count of 1 with vertical orientation lays the sub-items out in a single column.
        layoutManager = new RtlGridLayoutManager(context,1,RecyclerView.VERTICAL,false);
        holder.rvNavigationDrawerSubItem.setLayoutManager(layoutManager);
        adapter = new Adapter_Navigation_Drawer_Sub_Item(context);
        adapter.setListener(this);
        sharedPreference = new ClsSharedPreference(context);
        holder.tvTitle.setText(getData().get(position).getTitle());
        // This sets VISIBLE again after the collapsed branch set GONE, so whether sub-items show
        // is left to the expandable layout.
        holder.rvNavigationDrawerSubItem.setVisibility(View.VISIBLE);
        adapter.setData(items.get(position).getSubItems());
        holder.rvNavigationDrawerSubItem.setAdapter(adapter);

        holder.rlMainItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sign-out row is found by comparing its title with the localized sign_out
                // string. It never expands and only reports that string.
                if (getData().get(position).getTitle().equals(context.getResources().getString(R.string.sign_out))) {
                    listener.OnclickListener(context.getResources().getString(R.string.sign_out));
                } else {
                    // The toggle updates the model flag as well as the view, so a later rebind
                    // restores the same state.
                    if (getData().get(position).isExpand() == false) {
                        holder.expandable_layout.expand();
                        getData().get(position).setExpand(true);
                        // With an empty sub-item list, the arrow is cleared and the handler
                        // returns before any arrow icon is set.
                        if (getData().get(position).getSubItems().size() == 0) {
                            holder.iv_expand.setImageDrawable(null);
                            return;
                        }
                        holder.iv_expand.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                    } else {
                        holder.expandable_layout.collapse();
                        getData().get(position).setExpand(false);
                        if (getData().get(position).getSubItems().size() == 0) {
                            holder.iv_expand.setImageDrawable(null);
                            return;
                        }
                        holder.iv_expand.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
                    }


                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(context)
                .inflate(R.layout.item_navigation_drawer, parent, false);
        // Each holder keeps the listener that was current when it was created, and a later
        // setListener does not change that field.
        return new ViewHolder(view, listener);
    }

    public void setData(List<Obj_Navigation_Drawer_Item> items) {
        this.items = items;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives either a sub-item's title or the sign_out string.
     */
    public interface OnclickListener {
        void OnclickListener(String title);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public CustomTextView tvTitle;

        @BindView(R.id.rl_main_item)
        public RelativeLayout rlMainItem;

        @BindView(R.id.expandable_layout)
        public ExpandableLayout expandable_layout;

        @BindView(R.id.iv_icone)
        public ImageView ivIcone;

        @BindView(R.id.rv_navigation_drawer_subItem)
        public RecyclerView rvNavigationDrawerSubItem;

        @BindView(R.id.iv_expand)
        public ImageView iv_expand;
        public OnclickListener listener;

        public ViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }
    }
}
