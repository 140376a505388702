/*
 * Provides RecyclerTabLayout with one tab per page of a ViewPager, whose adapter must be a
 * ViewPager_Forum. The constructor reads that adapter once, and the tab count and titles come from
 * it. Each bind sets the tab's width to an equal share of the screen. It colours the title and
 * view_comment with the primary colour when the tab's position matches the indicator position, and
 * with the secondary colour otherwise. Tapping a tab moves the ViewPager to that page.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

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

public class Adapter_ForumTab extends RecyclerTabLayout.Adapter<Adapter_ForumTab.ViewHolder> {
    private Context context;
    /**
     * The cast in the constructor throws ClassCastException for any other adapter type; the
     * ViewPager must already have its adapter set.
     */
    private ViewPager_Forum mAdapater;

    /**
     * This is an inner class, not static, so that BindData can read context and mAdapater.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        public View cl_item;
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.view_comment)
        public View view_comment;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Width example: at 1080 px wide, 3 pages and a 30 px dimension, this gives 1080/3 − 30/3
         * = 360 − 10 = 350 px; the pixel share uses integer division before the float subtraction.
         */
        public void BindData(final int pos) {
            // Each tab gets an equal share of the screen width, minus an equal share of the margin
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) (((context.getResources().getDisplayMetrics().widthPixels / mAdapater.getCount()) - (context.getResources().getDimension(R.dimen._20mdp) / mAdapater.getCount()))), ViewGroup.LayoutParams.MATCH_PARENT);

            itemView.setLayoutParams(params);

            title.setText(mAdapater.getPageTitle(pos));
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                view_comment.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                title.setTextColor(context.getResources().getColor(R.color.text_color_secondary));
                view_comment.setBackgroundColor(context.getResources().getColor(R.color.text_color_secondary));
            }
            // The position is read again at click time through getAdapterPosition, not taken from
            // pos, so a recycled holder always opens its current page.
            itemView.setOnClickListener(view -> onTabSelected(view));

        }

        private void onTabSelected(View view) {
            getViewPager().setCurrentItem(getAdapterPosition());
        }
    }

    public Adapter_ForumTab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;

        mAdapater = (ViewPager_Forum) viewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        // The tab count follows the pager adapter, so there is exactly one tab per page.
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.BindData (position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The view is inflated without attaching it to the parent; BindData later replaces its
        // layout params with the computed width.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false));
    }
}
