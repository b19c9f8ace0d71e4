/*
 * A click listener with two jobs, chosen by the constructor. On a share image it runs the jump
 * animation and arranges the generic share for its end. On the end-of-video dialog it requests a
 * review flow, sets "locked" and closes the dialog. The review request is asynchronous, and
 * TaskCompleteListener receives its result together with the activity and the manager.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;
import com.google.android.play.core.review.ContextHolder;
import com.google.android.play.core.review.ReviewManager;
import tasks.TaskCompleteListener;

public final class OtherShareOrRateClickListener implements View.OnClickListener {
    /**
     * An ImageView in mode 0 and a Dialog in mode 1; the cast in onClick follows the mode.
     */
    public final Object target;
    public final int mode;
    public final Video_Play_Activity activity;

    public OtherShareOrRateClickListener(Video_Play_Activity activity, ImageView imageView) {
        this.mode = 0;
        this.activity = activity;
        this.target = imageView;
    }

    public OtherShareOrRateClickListener(Video_Play_Activity activity, Dialog dialog) {
        this.mode = 1;
        this.activity = activity;
        this.target = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 comes from the ImageView constructor and mode 1 from the Dialog one.
        switch (this.mode) {
            case 0:
                ((ImageView) this.target).startAnimation(activity.jumpAnimation);
                // This replaces the listener on the shared animation, so this share runs when the
                // jump ends.
                activity.jumpAnimation.setAnimationListener(new VideoGenericShareListener(activity));
                return;
            // Any mode but 0 lands here; only 1 is ever set.
            default:
                Dialog dialog = (Dialog) this.target;
                Context context = activity.getApplicationContext();
                // The activity is used instead when no application context is available.
                if (context == null) {
                    context = activity;
                }
                ReviewManager manager = new ReviewManager(new ContextHolder(context));
                // The request runs in the background. The preference write and the dismissal below
                // happen at once, without waiting for the review task.
                manager.requestReviewFlow().addOnCompleteListener(new TaskCompleteListener(activity, manager));
                SharedPreferences.Editor editor = activity.preferences.edit();
                // Setting "locked" stops the end-of-video dialog from showing again; commit writes
                // synchronously before the dialog is dismissed.
                editor.putBoolean("locked", true);
                editor.commit();
                dialog.dismiss();
                return;
        }
    }
}
