/*
 * Plays the activity's jump animation on the share image and points that animation at
 * VideoInstagramShareListener, which does the Instagram share when the jump ends.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

public final class InstagramShareClickListener implements View.OnClickListener {
    /**
     * The image that is animated; onClick ignores the view it is passed.
     */
    public final ImageView view;
    public final Video_Play_Activity activity;

    public InstagramShareClickListener(Video_Play_Activity activity, ImageView imageView) {
        this.activity = activity;
        this.view = imageView;
    }

    @Override
    public final void onClick(View v) {
        this.view.startAnimation(activity.jumpAnimation);
        // The shared animation's listener is replaced here, so the last share button clicked
        // decides which share runs once the jump finishes.
        activity.jumpAnimation.setAnimationListener(new VideoInstagramShareListener(activity));
    }
}
