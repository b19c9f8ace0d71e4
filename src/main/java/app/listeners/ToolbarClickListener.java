package app.listeners;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.smart.application.collection.sadvideostatus_sadstatus.R;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final Video_Play_Activity activity;

    public ToolbarClickListener(Video_Play_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 toggles the favourite, and any other mode toggles the share panel.
        switch (this.mode) {
            case 0:
                // Toggle the favourite state of the current video
                Video_Play_Activity startactivity = this.activity;
                if (startactivity.favoritesStore.isFavorite(startactivity.videoId)) {
                    startactivity.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
                    startactivity.favoritesStore.removeFavorite(startactivity.videoId);
                } else {
                    startactivity.favoritesStore.addFavorite(startactivity.videoId, startactivity.videoPath, startactivity.imagePath, startactivity.videoViews, startactivity.videoDownloads, startactivity.likedFlag, startactivity.videoTitle);
                    startactivity.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
                }
                return;
            default:
                // Slide the share panel in or out
                Video_Play_Activity startactivity2 = this.activity;
                // adsPending acts as the panel-open flag. When false, the panel slides up from its
                // own height into place; when true, it slides back down and is hidden when the
                // animation ends.
                boolean isOpen = true;
                if (!startactivity2.adsPending) {
                    startactivity2.linearLayout.setVisibility(View.VISIBLE);
                    TranslateAnimation animate = new TranslateAnimation(0.0f, 0.0f, (float) startactivity2.linearLayout.getHeight(), 0.0f);
                    animate.setDuration(500);
                    // Fill-after keeps the panel at the animation's end position instead of
                    // snapping back.
                    animate.setFillAfter(true);
                    startactivity2.linearLayout.startAnimation(animate);
                    startactivity2.shareButton.setImageResource(R.drawable.close);
                } else {
                    TranslateAnimation animate2 = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) startactivity2.linearLayout.getHeight());
                    animate2.setDuration(500);
                    animate2.setFillAfter(true);
                    startactivity2.linearLayout.startAnimation(animate2);
                    animate2.setAnimationListener(new HideViewAnimationListener(startactivity2, startactivity2.linearLayout));
                    startactivity2.shareButton.setImageResource(R.drawable.share);
                }
                if (startactivity2.adsPending) {
                    isOpen = false;
                }
                // The flag is flipped for the next click and is set true only when the panel was
                // just opened.
                startactivity2.adsPending = isOpen;
                return;
        }
    }
}
