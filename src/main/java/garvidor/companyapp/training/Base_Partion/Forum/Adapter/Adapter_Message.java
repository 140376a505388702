/*
 * Binds a list of Obj_Data messages into item_message rows. setData takes the list and redraws,
 * onBindViewHolder fills one row from the item at its position, and a tap opens the single-message
 * screen only when the item's type is forum. The constructor's context is used to inflate rows,
 * load avatars and start that screen. The shared preferences supply the file URL prefix put before
 * each avatar path.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * Message rows of the forum pages, forum replies, comments and discussions: the writer's name,
 * avatar and date, the title, the text and the like and reply counts. A row of type "forum" opens
 * its message in Act_ForumSingle; other rows do nothing on a tap.
 */
public class Adapter_Message extends RecyclerView.Adapter<Adapter_Message.ViewHolder> {
    /**
     * The context for inflating rows, loading avatars and starting Act_ForumSingle.
     */
    private Context continst;
    /**
     * Starts empty, so getItemCount is 0 before setData; setData replaces it with the caller's
     * list.
     */
    private List<Obj_Data> listinfo = new ArrayList<>();
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;

    public Adapter_Message(Context context) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(context);
        number_formater_aln = new Number_Formater_Aln();
    }

    /**
     * Keeps the caller's list itself and redraws the rows, so appending a page to that list and
     * calling setData again shows it.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
        notifyDataSetChanged();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Data item = listinfo.get(position);
        // The avatar URL is the stored file URL prefix with the item's avatar path appended; the
        // placeholder shows while it loads, the image is cropped to a circle, and dontAnimate
        // drops Glide's crossfade.
        Glide.with(continst).load(sharedPreference.get_file_url() + item.getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_user_placeholder)
                .circleCrop().dontAnimate().into(holder.iv_user);
        holder.tv_name.setText(item.getName());
        // The date and both counts go through replaceEngToArb as strings; a like count of 12 is
        // passed as "12".
        holder.tv_date.setText(number_formater_aln.replaceEngToArb(item.getDate()));
        // Replies and comments may come without a title; their row then starts with the text.
        holder.tv_title.setText(item.getTitle());
        // GONE for a null or empty title, VISIBLE otherwise; both branches are set because a
        // reused holder may have hidden the title for an earlier item.
        holder.tv_title.setVisibility(item.getTitle() == null || item.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
        holder.tv_dec.setText(item.getDescription());
        holder.tv_count_like.setText(number_formater_aln.replaceEngToArb(String.valueOf(item.getCount_like())));
        holder.tv_count_reply.setText(number_formater_aln.replaceEngToArb(String.valueOf(item.getCount_reply())));
        // The listener is set or cleared on every bind because holders are reused: without the
        // null branch, a non-forum row reusing a forum row's holder would still open that forum
        // message. "forum".equals also keeps a null type from throwing.
        if ("forum".equals(item.getType()))
            holder.cl_item.setOnClickListener(v -> onMessageClick(item));
        else
            holder.cl_item.setOnClickListener(null);
    }

    /**
     * Passes only the message's uuid, under the extra key message_uuid.
     */
    private void onMessageClick(Obj_Data item) {
        Intent intent = new Intent(continst, Act_ForumSingle.class);
        intent.putExtra("message_uuid", item.getUuid());
        continst.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Reads the current list's size, so rows the caller appends to that list show once the
        // adapter is notified.
        return listinfo.size();
    }

    /**
     * Its fields are filled in the constructor, so a holder's views exist before any bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        public View cl_item;
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_dec)
        public TextView tv_dec;
        @BindView(R.id.tv_count_like)
        public TextView tv_count_like;
        @BindView(R.id.tv_count_reply)
        public TextView tv_count_reply;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before onBindViewHolder touches any field; the returned unbinder is not
            // kept, so the views stay bound for the holder's life.
            ButterKnife.bind(this, itemView);
        }
    }
}
