/*
 * Supplies the tabs of a RecyclerTabLayout tied to a ViewPager, taking the tab count and titles
 * from the pager's adapter. Each bound tab gets its title, a highlight color when it sits under
 * the indicator, and a click handler that moves the pager to it, while onBindViewHolder sizes
 * every tab so the tabs share the screen width.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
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

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.R;

public class Adapter_Train_tab  extends RecyclerTabLayout.Adapter<Adapter_Train_tab.ViewHolder> {
    private ViewPager_Forum mAdapater;
    private Context context;
    /**
     * The pager must already hold a ViewPager_Forum adapter when this is built; another adapter
     * type makes the cast throw ClassCastException, and no adapter leaves mAdapater null so later
     * count calls fail.
     */
    public Adapter_Train_tab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context=context;
        mAdapater = (ViewPager_Forum) viewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum,parent,false);
        return new ViewHolder(view);
    }





    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.BindData(position);
        // Adjust width
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The margin dimension is split over the tabs: with a width of 1080 pixels, 3 tabs and a
        // 60 pixel dimension, margin is 20 and each tab is 360 - 20 = 340 pixels wide, the pixel
        // width being divided as integers before the margin is subtracted.
        float margin = context.getResources().getDimension(R.dimen._20mdp) / mAdapater.getCount();
        float width = ((metrics.widthPixels / mAdapater.getCount()) - margin);
        final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams((int) width, ViewGroup.LayoutParams.MATCH_PARENT);

        holder.itemView.setLayoutParams(lp);



    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView( R.id.tv_title )
        public TextView title;
        @BindView( R.id.cl_item )
        public View cl_item;
        @BindView( R.id.view_comment )
        public View view_comment;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
        public void BindData( int position ) {
            title.setText(mAdapater.getPageTitle(position));

            // Comparing the adapter position with the indicator position gives the selected tab's
            // title and underline view the primary color and every other tab the secondary text
            // color.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                view_comment.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
             } else {
                title.setTextColor(context.getResources().getColor(R.color.text_color_secondary));
                view_comment.setBackgroundColor(context.getResources().getColor(R.color.text_color_secondary));
             }
            itemView.setOnClickListener(this::onItemClick);
        }
        public void onItemClick(View v){
            getViewPager().setCurrentItem(getAdapterPosition());
        }

    }
}
