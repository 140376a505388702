/*
 * RecyclerView adapter that inflates item_carets for each tag and writes the tag's title into its
 * single text view. The constructor keeps only the context for inflation and discards the type
 * argument. setData must run before the RecyclerView asks for a count, because getItemCount reads
 * listinfo.size() directly.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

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

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.R;

/**
 * A product's tags, one chip per tag. The tags of every product kind (type) look the same.
 */
public class Adapter_Carets extends RecyclerView.Adapter<Adapter_Carets.ViewHolder> {
    private Context continst;
    private List<Obj_Carets> listinfo;

    public Adapter_Carets(Context continst, String type) {
        this.continst = continst;
    }

    /**
     * Replaces the list reference without copying it and without notifying observers, so later
     * edits to the caller's list appear on the next bind.
     */
    public void setData(List<Obj_Carets> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_carets, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tv_title through the generated binding; the returned Unbinder is not kept, so
            // the holder is never unbound.
            ButterKnife.bind(this, itemView);
        }
    }
}
