/*
 * One click listener with two jobs, chosen by the constructor used. On a share image it runs the
 * jump animation and arranges a Facebook share for its end. On the end-of-video dialog it clears
 * the "locked" preference and closes the dialog. OtherShareOrRateClickListener does the same on
 * its dialog but sets "locked" to true.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

public final class FacebookShareOrExitClickListener implements View.OnClickListener {
    /**
     * An ImageView in mode 0 and a Dialog in mode 1; onClick casts it by mode, so the type always
     * matches.
     */
    public final Object target;
    public final int mode;
    public final Video_Play_Activity activity;

    public FacebookShareOrExitClickListener(Video_Play_Activity activity, ImageView imageView) {
        this.mode = 0;
        this.activity = activity;
        this.target = imageView;
    }

    public FacebookShareOrExitClickListener(Video_Play_Activity activity, Dialog dialog) {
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
                // jumpAnimation is shared by every share button, so setting its listener
                // replaces the previous one. The last button clicked decides which share runs when
                // the jump ends.
                activity.jumpAnimation.setAnimationListener(new VideoFacebookShareListener(activity));
                return;

            // Any mode but 0 takes this branch, though only 1 is ever set.
            default:
                Dialog dialog = (Dialog) this.target;
                SharedPreferences.Editor editor = activity.preferences.edit();
                // Clearing "locked" means the end-of-video dialog shows again next time; commit
                // writes synchronously before the dialog closes.
                editor.putBoolean("locked", false);
                editor.commit();
                dialog.dismiss();
                return;
        }
    }
}
