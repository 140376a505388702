/*
 * Shows wallet history rows from a list handed in by setData. setData must be called before the
 * RecyclerView asks for items, since listinfo starts null and getItemCount would throw. Each bind
 * formats the row's price and date through one shared Number_Formater_Aln and maps the status to a
 * string resource.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * Rows of wallet history: title, amount in toman, date and state ("1" paid, else pending).
 */
public class Adapter_History_Wallet extends RecyclerView.Adapter<Adapter_History_Wallet.ViewHolder> {
    private Context continst;
    private List<Obj_History_Wallet> listinfo;
    /**
     * One formatter serves every row this adapter binds.
     */
    private Number_Formater_Aln number_aln = new Number_Formater_Aln();

    public Adapter_History_Wallet(Context continst) {
        this.continst = continst;
    }

    /**
     * Keeps the caller's list itself, so the caller's later changes show after a notify.
     */
    public void setData(List<Obj_History_Wallet> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_history_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_History_Wallet item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        // The price is money-formatted, passed through replaceEngToArb and given the toman suffix;
        // the date goes only through replaceEngToArb.
        holder.tv_price.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(item.getPrice())) + " تومان");
        holder.tv_date.setText(number_aln.replaceEngToArb(item.getDate()));
        // Comparing from the literal side means a null status shows as pending instead of
        // throwing; any value but "1" is pending.
        holder.tv_status.setText("1".equals(item.getStatus()) ? R.string.profile_paid : R.string.profile_pending);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_status)
        public TextView tv_status;

        /**
         * ButterKnife.bind fills the four fields through
         * Adapter_History_Wallet$ViewHolder_ViewBinding, and throws if the row layout lacks one of
         * them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
