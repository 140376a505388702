/*
 * Drives a RecyclerTabLayout strip from a ViewPager. The tab count and titles come from the
 * pager's adapter, and each tab gets a fixed width. The selected tab is tinted colorPrimary, and
 * tapping a tab moves the pager to that page. The pager's adapter is read only once, in the
 * constructor, so it must already be set and must be an Adapter_UserFavoriteTab.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.R;

public class Adapter_ViewPagerUserFav extends RecyclerTabLayout.Adapter<Adapter_ViewPagerUserFav.ViewHolder> {

    private Context context;
    private Adapter_UserFavoriteTab mAdapater;

    public Adapter_ViewPagerUserFav(ViewPager viewPager, Context context) {
        super(viewPager);
        this.context = context;
        // A pager adapter of any other class makes this cast throw ClassCastException.
        mAdapater = (Adapter_UserFavoriteTab) viewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @Override
    @NonNull
    public Adapter_ViewPagerUserFav.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        return new Adapter_ViewPagerUserFav.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_ViewPagerUserFav.ViewHolder holder, int position) {
        // Each tab gets an equal share of the screen width
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams((int) ((context.getResources().getDisplayMetrics().widthPixels / mAdapater.getCount() - context.getResources().getDimension(R.dimen._20mdp) / mAdapater.getCount())), ViewGroup.LayoutParams.MATCH_PARENT));
        holder.BindData(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.cl_item)
        public View cl_item;
        @BindView(R.id.view_comment)
        public View view_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * The title and the view_comment view are coloured together. They are colorPrimary when
         * this holder's adapter position matches the indicator position, and text_color_secondary
         * otherwise.
         */
        public void BindData(int pos) {
            title.setText(mAdapater.getPageTitle(pos));
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                view_comment.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                title.setTextColor(context.getResources().getColor(R.color.text_color_secondary));
                view_comment.setBackgroundColor(context.getResources().getColor(R.color.text_color_secondary));

            }
            // The position is read when the tab is clicked, not when it was bound, so the pager
            // follows the holder's current place in the list.
            itemView.setOnClickListener(v -> getViewPager().setCurrentItem(getAdapterPosition()));
        }
    }
}
