/*
 * Handles clicks for the playback screen's toolbar. Mode 0 toggles the current video in the
 * activity's favourites store and swaps the like icon. Every other mode slides the share panel in
 * or out and flips the activity's sharePanelOpen flag, which the next click reads to choose the
 * direction.
 */
package app.listeners;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.smart.application.collection.sadvideostatus_sadstatus.R;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is tested, so any other value gets the panel behaviour.
     */
    public final int mode;
    public final Video_Play_Activity activity;

    public ToolbarClickListener(Video_Play_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // Toggle the favourite state of the current video
                if (activity.favoritesStore.isFavorite(activity.videoId)) {
                    activity.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
                    activity.favoritesStore.removeFavorite(activity.videoId);
                } else {
                    // Every field the store keeps for the entry is read from the activity at the
                    // moment of the click.
                    activity.favoritesStore.addFavorite(activity.videoId, activity.videoPath, activity.imagePath, activity.videoViews, activity.videoDownloads, activity.likedFlag, activity.videoTitle);
                    activity.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
                }
                return;
            default:
                // Slide the share panel in or out
                // When the panel is closed, it slides up from its own height into place; when open,
                // it slides back down and is hidden when the animation ends.
                boolean isOpen = true;
                if (!activity.sharePanelOpen) {
                    activity.linearLayout.setVisibility(View.VISIBLE);
                    TranslateAnimation animate = new TranslateAnimation(0.0f, 0.0f, (float) activity.linearLayout.getHeight(), 0.0f);
                    animate.setDuration(500);
                    // setFillAfter keeps the panel at the end position once the 500 ms slide
                    // finishes.
                    animate.setFillAfter(true);
                    activity.linearLayout.startAnimation(animate);
                    // The button shows the close icon while the panel is open and the share icon
                    // while it is closed.
                    activity.shareButton.setImageResource(R.drawable.close);
                } else {
                    TranslateAnimation animate2 = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) activity.linearLayout.getHeight());
                    animate2.setDuration(500);
                    animate2.setFillAfter(true);
                    activity.linearLayout.startAnimation(animate2);
                    // The listener is attached right after startAnimation, before the first frame
                    // runs, so it still receives the end callback that hides the view.
                    animate2.setAnimationListener(new HideViewAnimationListener(activity, activity.linearLayout));
                    activity.shareButton.setImageResource(R.drawable.share);
                }
                // Reads the flag before it is written, so it stores the inverse of the old value:
                // closed becomes true and open becomes false.
                if (activity.sharePanelOpen) {
                    isOpen = false;
                }
                activity.sharePanelOpen = isOpen;
                return;
        }
    }
}
