/*
 * On a tap, plays the activity's jump animation on the given image and sets
 * VideoDownloadShareListener on that animation. The download share starts when the jump finishes.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

public final class DownloadShareClickListener implements View.OnClickListener {
    /**
     * The button that is animated; the view passed to onClick is not used.
     */
    public final ImageView view;
    public final Video_Play_Activity activity;

    public DownloadShareClickListener(Video_Play_Activity activity, ImageView imageView) {
        this.activity = activity;
        this.view = imageView;
    }

    @Override
    public final void onClick(View v) {
        this.view.startAnimation(activity.jumpAnimation);
        // The listener goes on the animation shared by all share buttons, so it replaces the
        // previous one, and this share runs when the jump ends.
        activity.jumpAnimation.setAnimationListener(new VideoDownloadShareListener(activity));
    }
}
