/*
 * Binds a list of API videos to item_home_video rows: thumbnail, title, view and download counts,
 * and a like icon chosen by whether the video's id is a saved favorite. A tap on the like icon
 * goes to an ActionClickListener and a tap on the row goes to a ShareClickListener, and both are
 * given the adapter position at bind time. The favorites DatabaseHelper is made once per adapter
 * and queried on every bind.
 */
package app.videostatus.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.smart.application.collection.sadvideostatus_sadstatus.R;

import java.util.List;

import app.database.DatabaseHelper;
import app.listeners.ShareClickListener;

import app.model.VideoResponse;

/**
 * Videos from the API without ad rows: the search results and the player's related videos.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public MixedVideoAdapter.MixedItemClickListener itemClickListener;
    public List<VideoResponse.VideoItem> items;
    /**
     * Queried with the video id as a string on each bind, so a change to favorites shows once the
     * row is bound again.
     */
    public DatabaseHelper favorites;

    public VideoListAdapter(Context context, List<VideoResponse.VideoItem> items, MixedVideoAdapter.MixedItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.items = items;
        this.favorites = new DatabaseHelper(context);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView likeButton;
        public TextView titleView;
        public TextView viewsText;
        public TextView downloadText;

        public VideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img);
            likeButton = view.findViewById(R.id.img_like);
            titleView = view.findViewById(R.id.txt_title);
            viewsText = view.findViewById(R.id.txt_view);
            downloadText = view.findViewById(R.id.txt_download);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        VideoResponse.VideoItem video = items.get(position);

        // Both branches set the icon, so a recycled holder never keeps the previous video's like
        // state.
        if (favorites.isFavorite(String.valueOf(video.getVideoId()))) {
            videoHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            videoHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        // A new listener on each bind replaces the old one, so the recycled view acts on this
        // position.
        videoHolder.likeButton.setOnClickListener(new ActionClickListener(this, position, videoHolder));

        videoHolder.titleView.setText(video.getTitle());
        videoHolder.viewsText.setText(video.getViews());
        videoHolder.downloadText.setText(video.getDownloads());

        // The thumbnail is center-cropped first and then given corners with a radius of 8 px by
        // the RoundedCorners transform.
        Glide.with(context).load(video.getThumbnail()).transform(new CenterCrop(), new RoundedCorners(8)).into(videoHolder.thumbnail);
        videoHolder.itemView.setOnClickListener(new ShareClickListener(itemClickListener, position));

        // Typefaces are loaded from assets on every bind and applied to the three text views.
        videoHolder.titleView.setTypeface(Typeface.createFromAsset(context.getAssets(), "Montserrat-Medium.ttf"));
        videoHolder.downloadText.setTypeface(Typeface.createFromAsset(context.getAssets(), "Montserrat-Regular.ttf"));
        videoHolder.viewsText.setTypeface(Typeface.createFromAsset(context.getAssets(), "Montserrat-Regular.ttf"));
    }
}
