/*
 * Shows the main-menu buttons, each described by an Obj_Btn with a title, an optional tint color,
 * an icon, a badge flag, a login requirement, a coming-soon flag and the intent to launch. Binding
 * sizes each cell from the screen size and fills in these fields. A tap goes through onItemClick,
 * which asks the user to log in through a custom dialog, shows a short toast, or starts the
 * button's stored intent. The dialog instance is kept in a field so that both of its button
 * handlers can dismiss it.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Btn_Main extends RecyclerView.Adapter<Adapter_Btn_Main.ViewHolder> {

    private List<Obj_Btn> listinfo;
    private Context continst;
    /**
     * Set by showdialogin and read by the dialog's handlers, so onLoginClick works only after a
     * dialog has been shown.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;


    public Adapter_Btn_Main(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(continst).inflate(R.layout.item_btn, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.llItem.getLayoutParams();
        int screenSize = Global.getSizeScreen(continst);

        // Cell height is a third of the screen size minus a third of the 56 dimension. With a size
        // of 1080 and that dimension at 168, the height is 360 - 56 = 304.
        int half = (screenSize / 3) - ((int) continst.getResources().getDimension(R.dimen._56mdp) / 3);

        params.height = half;
        holder.llItem.setLayoutParams(params);


        holder.tvTitle.setText(listinfo.get(position).title);
        // A color of 0 means no tint. The filter is cleared in that case so a recycled view does
        // not keep the previous row's tint.
        if (listinfo.get(position).bgcolor != 0)
            holder.ivBg.setColorFilter(listinfo.get(position).bgcolor);
        else
            holder.ivBg.clearColorFilter();
        holder.ivIcon.setImageDrawable(listinfo.get(position).icon);

        holder.llOnClick.setOnClickListener(view -> onItemClick(position, view));

        // Visibility is set in both cases because rows are recycled. GONE also removes the badge
        // from the layout.
        if (listinfo.get(position).hasBadge) {
            holder.vBadge.setVisibility(View.VISIBLE);
        } else {
            holder.vBadge.setVisibility(View.GONE);
        }

    }

    private void onItemClick(int pos, View view) {
        // Login is checked first. So for a user who is not logged in, a button that needs login
        // and is also marked soon shows the dialog, not the toast.
        if (listinfo.get(pos).forceLogin && !sharedPreference.isLoggedIn()) {
            showdialogin(continst);
        } else {
            if (listinfo.get(pos).soon)
                Toast.makeText(continst, "بزودی", Toast.LENGTH_SHORT).show();
            else {
                // The same Intent object stored in the button is started on every tap.
                Intent intent = listinfo.get(pos).intent;
                continst.startActivity(intent);
            }

        }
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.llItem)
        public View llItem;

        @BindView(R.id.llOnClick)
        public LinearLayout llOnClick;

        @BindView(R.id.ivIcon)
        public ImageView ivIcon;

        @BindView(R.id.ivBg)
        public ImageView ivBg;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.vBadge)
        public View vBadge;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<Obj_Btn> data) {
        listinfo = data;

    }

    public List<Obj_Btn> getData() {
        return listinfo;
    }


    /**
     * Dismisses the dialog before starting the login screen; the view argument is not read.
     */
    private void onLoginClick(Context act, View view) {
        Dialog_CustomeInst.dismiss();
        act.startActivity(new Intent(continst, Act_Login.class));
    }

    private void showdialogin(Context act) {

        // The first listener leads to the login screen, while the second only dismisses the
        // dialog.
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoginClick(act, v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }


}
