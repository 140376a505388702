/*
 * Shows a list of stored files and opens one when its row is tapped. setData supplies the list,
 * and it has to be set before the RecyclerView asks for a count. onBindViewHolder writes the
 * title, time and a type icon, and hands taps to openFile. openFile picks the target screen by the
 * file's type code, and that same code indexes both ICONS and MIME, so types are expected to lie
 * in 0 to 3.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.R;

/**
 * The downloaded files of a chapter. A tap opens the file: a video in the player, an image in the
 * picture viewer (with the list's other images), anything else through the system.
 */
public class Adapter_Offline_File extends RecyclerView.Adapter<Adapter_Offline_File.ViewHolder> {
    /**
     * Icon and mime type of each file type: 0 image, 1 video, 2 voice, 3 pdf.
     */
    private static final int[] ICONS = {R.drawable.ic_baseline_image_24, R.drawable.ic_video_camera_outline_18dp,
            R.drawable.ic_headphones_with_music_note_white_18dp, R.drawable.ic_pdf_white_18dp};
    /**
     * Indexed by the same type code as ICONS, but read only in openFile's default branch, which
     * covers types other than 0 and 1.
     */
    private static final String[] MIME = {"image/*", "video/*", "audio/*", "application/pdf"};
    /**
     * Held as given, not copied. getItemCount reads its size, so it must be set before the adapter
     * is attached.
     */
    private List<Obj_File> listinfo;
    /**
     * Used both to inflate rows and to start the chosen viewer.
     */
    private Context continst;

    public Adapter_Offline_File(Context continst) {
        this.continst = continst;
    }

    public void setData(List<Obj_File> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_file_offline, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_time.setText(listinfo.get(position).getTime());
        holder.iv_file.setImageResource(ICONS[listinfo.get(position).getType()]);
        // The listener reads the list when tapped, at the position the row was bound with.
        holder.rl_item.setOnClickListener(v -> openFile(listinfo.get(position)));
    }

    private void openFile(Obj_File file) {
        Intent intent;
        // Only types 0 and 1 have screens of their own; types 2 and 3 fall to the default branch.
        switch (file.getType()) {
            case 1:
                intent = new Intent(continst, Act_VideoPlayer.class);
                intent.putExtra("file_name", file.getPath());
                intent.putExtra("type", "offline");
                break;
            case 0:
                // Example: for types [0,1,0,3] with the third file tapped, images holds the two
                // image paths and img_position is 1. indexOf finds the first equal path, so a
                // duplicated path opens at its first copy.
                ArrayList<String> images = new ArrayList<>();
                for (Obj_File f : listinfo)
                    if (f.getType() == 0)
                        images.add(f.getPath());
                intent = new Intent(continst, Act_ShowPic_adpter.class);
                intent.putExtra("img_count", images.size());
                intent.putExtra("img_position", images.indexOf(file.getPath()));
                intent.putStringArrayListExtra("img_url", images);
                break;
            default:
                // Handed over through the manifest's FileProvider, as the update download is: a
                // file:// address throws FileUriExposedException from Android N on.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(continst, "garvidor.companyapp.iranbusinesscoach.provider",
                        new File(file.getPath())), MIME[file.getType()]);
                // Without the read grant, the receiving app cannot open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        continst.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not been called, since listinfo starts out null.
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.rl_item)
        public RelativeLayout rl_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
