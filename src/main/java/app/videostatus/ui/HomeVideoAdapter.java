/*
 * Shows video rows with a thumbnail, title, counts and a like icon, using the adapter's own
 * DatabaseHelper to decide the icon. The like icon gets ActionClickListener in its home mode. That
 * mode only deletes an existing favorite and then drops the row from items, so rows leave this
 * list but are never added by it. A row click goes through ShareClickListener to the caller's
 * listener with the position and view.
 */
package app.videostatus.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class HomeVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Favorite store queried at bind time. Deleting from it in ActionClickListener goes with
     * removing the row from items.
     */
    public DatabaseHelper favorites;
    public HomeItemClickListener itemClickListener;
    /**
     * The same list object the caller passed. ActionClickListener removes from it in place and
     * then calls notifyDataSetChanged.
     */
    public ArrayList<VideoItem> items;

    public interface HomeItemClickListener {
        void onItemClick(int position, View view);
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public ImageView thumbnail;
        public ImageView likeButton;
        public TextView titleView;
        public TextView viewsText;
        public TextView downloadText;

        public HomeViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img);
            likeButton = view.findViewById(R.id.img_like);
            titleView = view.findViewById(R.id.txt_title);
            viewsText = view.findViewById(R.id.txt_view);
            downloadText = view.findViewById(R.id.txt_download);
        }

    }


    public HomeVideoAdapter(Context context, ArrayList<VideoItem> items, HomeItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.favorites = new DatabaseHelper(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video, parent, false);
        // The only row type, so every holder the list gets back is a HomeViewHolder and the cast
        // in onBindViewHolder holds.
        return new HomeVideoAdapter.HomeViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HomeViewHolder homeVideoHolder = (HomeViewHolder) holder;

        // Selected icon when the id string is stored as a favorite, otherwise unselected.
        if (favorites.isFavorite(String.valueOf(items.get(position).videoId))) {
            homeVideoHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        }else{
            homeVideoHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }

        homeVideoHolder.titleView.setText(this.items.get(position).title);
        // Home mode of ActionClickListener. A click on a row that is not a favorite changes
        // neither the database nor the icon.
        homeVideoHolder.likeButton.setOnClickListener(new ActionClickListener(this,position, homeVideoHolder));

        homeVideoHolder.viewsText.setText(items.get(position).views);
        homeVideoHolder.downloadText.setText(items.get(position).downloads);

        // Same crop-then-round thumbnail load as the download list, with an 8 pixel radius.
        Glide.with(this.context).load(this.items.get(position).thumbnail).transform(new CenterCrop(), new RoundedCorners(8)).into(homeVideoHolder.thumbnail);
        // The row click hands this bind's position and the clicked view to the caller's listener.
        homeVideoHolder.itemView.setOnClickListener(new ShareClickListener(this.itemClickListener, position));

        // Fonts are read from assets each time a row binds.
        Typeface mediumFont = Typeface.createFromAsset(this.context.getAssets(),  "Montserrat-Medium.ttf");
        Typeface regularFont = Typeface.createFromAsset(this.context.getAssets(),  "Montserrat-Regular.ttf");
        homeVideoHolder.titleView.setTypeface(mediumFont);
        homeVideoHolder.downloadText.setTypeface(regularFont);
        homeVideoHolder.viewsText.setTypeface(regularFont);

    }

}
