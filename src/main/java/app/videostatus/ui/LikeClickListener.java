/*
 * Keeps favorites in step with one VideoListAdapter row, reading the item from the adapter's list
 * at click time and writing through the adapter's store.
 */
package app.videostatus.ui;

import android.view.View;

import com.smart.application.collection.sadvideostatus_sadstatus.R;

/**
 * Like toggle for VideoListAdapter rows. It adds or removes the favorite keyed by the video id
 * string and sets the icon to match, without rebinding.
 */
public class LikeClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoViewHolder holder;

    public final int position;

    public LikeClickListener (VideoListAdapter adapter, int position, VideoListAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The key is built the same way for the check and for each write, so they always agree.
        // position must still index items when the click happens.
        if (adapter.favorites.isFavorite(String.valueOf(adapter.items.get(position).getVideoId()))) {
            adapter.favorites.removeFavorite(String.valueOf(adapter.items.get(position).getVideoId()));
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        } else {
            // Saves the id with URL, thumbnail, view and download counts, tag and title, in the
            // same argument order as ActionClickListener's feed branch.
            adapter.favorites.addFavorite(
                    String.valueOf(adapter.items.get(position).getVideoId()),
                    adapter.items.get(position).getVideoUrl(),
                    adapter.items.get(position).getThumbnail(),
                    adapter.items.get(position).getViews(),
                    adapter.items.get(position).getDownloads(),
                    adapter.items.get(position).getTag(),
                    adapter.items.get(position).getTitle()
            );
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        }
    }
}
