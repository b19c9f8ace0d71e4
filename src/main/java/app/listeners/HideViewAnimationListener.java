/*
 * Hides a LinearLayout when the animation it listens to ends, and ignores start and repeat.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

public class HideViewAnimationListener implements Animation.AnimationListener {
    public final LinearLayout layout;

    /**
     * The activity argument is not stored; only the layout is kept.
     */
    public HideViewAnimationListener(Video_Play_Activity activity, LinearLayout layout) {
        this.layout = layout;
    }

    public void onAnimationEnd(Animation animation) {
        // GONE also frees the layout's space, unlike INVISIBLE.
        this.layout.setVisibility(View.GONE);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
