/*
 * Shows downloaded videos from a list the caller supplies. Each row has a thumbnail, title, view
 * and download counts, a like icon, and delete and share buttons. Binding asks the adapter's own
 * DatabaseHelper for the favorite state to pick the icon. It then wires the icon to
 * ActionClickListener, delete and share to MenuClickListener, and the whole row to
 * ShareClickListener with the caller's item listener. Those listeners use the public context,
 * favorites and items fields, and the delete action removes from items in place.
 */
package app.videostatus.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.application.collection.sadvideostatus_sadstatus.R;

import java.util.ArrayList;

import app.database.DatabaseHelper;
import app.listeners.ShareClickListener;
import app.model.VideoItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Created per adapter from the context. ActionClickListener uses it for the favorites checks
     * and also opens the download table through it.
     */
    public DatabaseHelper favorites;
    public DownloadItemClickListener itemClickListener;
    /**
     * Stored as passed, not copied, so a delete also removes the item from the caller's list. A
     * null list counts as empty.
     */
    public ArrayList<VideoItem> items;


    public interface DownloadItemClickListener {
        void onItemClick(int position, View view);
    }


    public class DownloadViewHolder extends RecyclerView.ViewHolder {

        public ImageView likeButton;
        public TextView downloadText;
        public ImageView thumbnail;
        public TextView titleView;
        public TextView viewsText;
        public LinearLayout deleteLayout;
        public LinearLayout shareLayout;

        /**
         * Matches the one type this adapter reports, since getItemViewType is not overridden and
         * RecyclerView's default returns 0.
         */
        public static final int viewType = 0;
        public DownloadViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img);
            likeButton = view.findViewById(R.id.img_like);
            titleView = view.findViewById(R.id.txt_title);
            shareLayout = view.findViewById(R.id.rel_share);
            deleteLayout = view.findViewById(R.id.rel_delete);
            viewsText = view.findViewById(R.id.txt_view);
            downloadText = view.findViewById(R.id.txt_download);
        }

    }

    public DownloadAdapter(Context context, ArrayList<VideoItem> items, DownloadItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.favorites = new DatabaseHelper(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_video, parent, false);
        return new DownloadViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DownloadViewHolder downloadVideoHolder = (DownloadViewHolder) holder;
        // The icon shows the stored state as of this bind; each rebind queries the database again.
        if (favorites.isFavorite(String.valueOf(items.get(position).videoId))) {
            downloadVideoHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        }
        else {
              downloadVideoHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        downloadVideoHolder.titleView.setText(items.get(position).title);
        // Every bind creates fresh listeners with this bind's position, which is what keeps them
        // current after a full rebind.
        downloadVideoHolder.likeButton.setOnClickListener(new ActionClickListener(this, position, downloadVideoHolder));
        // MenuClickListener reads command 0 as the delete confirmation and any other value as
        // share.
        downloadVideoHolder.deleteLayout.setOnClickListener(new MenuClickListener(this, position, 0));
        downloadVideoHolder.shareLayout.setOnClickListener(new MenuClickListener(this, position, 1));
        downloadVideoHolder.viewsText.setText(items.get(position).views);
        downloadVideoHolder.downloadText.setText(items.get(position).downloads);

        // The thumbnail is center-cropped first and then rounded with an 8 pixel radius, so the
        // corners are cut from the cropped image.
        Glide.with(context).load(items.get(position).thumbnail).transform(new CenterCrop(), new RoundedCorners(8)).into(downloadVideoHolder.thumbnail);
        downloadVideoHolder.itemView.setOnClickListener(new ShareClickListener(this.itemClickListener, position));
        downloadVideoHolder.itemView.setOnClickListener(new ShareClickListener(this.itemClickListener, position));

        // Both fonts are loaded from assets on every bind; medium goes on the title and regular on
        // the two counts.
        Typeface mediumFont = Typeface.createFromAsset(context.getAssets(),  "Montserrat-Medium.ttf");
        Typeface regularFont = Typeface.createFromAsset(context.getAssets(),  "Montserrat-Regular.ttf");
        downloadVideoHolder.titleView.setTypeface(mediumFont);
        downloadVideoHolder.downloadText.setTypeface(regularFont);
        downloadVideoHolder.viewsText.setTypeface(regularFont);

    }

}
