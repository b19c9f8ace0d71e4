/*
 * Plays the activity's jump animation on the share image, then sets VideoWhatsAppShareListener on
 * it, so the WhatsApp share runs when the jump ends.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

public final class WhatsAppShareClickListener implements View.OnClickListener {
    
    public final Video_Play_Activity activity;
    /**
     * The button that is animated; the view passed to onClick is not used.
     */
    public final ImageView image;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // jumpAnimation is shared, so this replaces any listener another button set on it.
        image.startAnimation(activity.jumpAnimation);
        // Set after the animation starts, yet still called at its end, which is when the WhatsApp
        // share runs.
        activity.jumpAnimation.setAnimationListener(new VideoWhatsAppShareListener(activity));
    }

    public WhatsAppShareClickListener(Video_Play_Activity activity, ImageView imageView) {
        this.activity = activity;
        this.image = imageView;
    }
}
