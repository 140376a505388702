/*
 * Supplies the tabs for a ViewPager, one per page of the pager's Item_ViewPager_File adapter, each
 * showing the page title above an underline view. All tabs split the screen width equally. The tab
 * at the current indicator position uses the primary color for text and underline, and the others
 * use the secondary text color. Tapping a tab moves the ViewPager to that page.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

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

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Adapter_OfflineTab extends RecyclerTabLayout.Adapter<Adapter_OfflineTab.ViewHolder> {
    private Context context;
    private Item_ViewPager_File mAdapater;
    private List<Obj_Configs> configs;

    private boolean shop_active =true;

    public Adapter_OfflineTab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        // The pager must already have an adapter, and it must be an Item_ViewPager_File or the
        // cast fails. getItemCount reads its page count, so there is always one tab per page.
        mAdapater= (Item_ViewPager_File) viewPager.getAdapter();
        configs= new ArrayList<>();
        configs.addAll(Splash.GetConfigs(context));

    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.BindData(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_item)
        public View cl_item;
        @BindView(R.id.tv_title)
        public TextView title;

        @BindView(R.id.view_comment)
        public View view_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        private void selectPage(View view) {
            // Uses getAdapterPosition at click time, so a recycled holder selects the page it
            // shows now.
            getViewPager().setCurrentItem(getAdapterPosition());
        }


        public void BindData(final int position) {
            // The first division is on ints, and the dimension is then divided as a float. For
            // example, 1080 px width, a 40 px dimension and 3 pages give 360 - 13.33 = 346.67,
            // truncated to 346 px. Height matches the parent.
            itemView.setLayoutParams(new ViewGroup.LayoutParams((int) (context.getResources().getDisplayMetrics().widthPixels / mAdapater.getCount() - context.getResources().getDimension(R.dimen._20mdp) / mAdapater.getCount()), ViewGroup.LayoutParams.MATCH_PARENT));

            title.setText(mAdapater.getPageTitle(position));
            // Only the tab at the indicator position is highlighted, and its text and underline
            // change color together.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                view_comment.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));

            } else {

                title.setTextColor(context.getResources().getColor(R.color.text_color_secondary));
                view_comment.setBackgroundColor(context.getResources().getColor(R.color.text_color_secondary));

            }

            itemView.setOnClickListener(view -> selectPage(view));

        }
    }

}
