/*
 * When playback finishes, sets the shared static video view's playback state and, unless the
 * activity's "locked" preference is true, shows a dialog with two buttons. Each button's listener
 * holds both the activity and the dialog, so it can dismiss the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.media.MediaPlayer;

import com.smart.application.collection.sadvideostatus_sadstatus.R;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

public final class CompletionDialogListener implements MediaPlayer.OnCompletionListener {
    public final Video_Play_Activity activity;

    public CompletionDialogListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        Video_Play_Activity.videoView.setPlaybackState(1);
        // A missing "locked" key reads as false, so by default the dialog is shown.
        if (!activity.preferences.getBoolean("locked", false)) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.delete_dialog);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(true);
            dialog.findViewById(R.id.lout_rate).setOnClickListener(new OtherShareOrRateClickListener(activity, dialog));
            dialog.findViewById(R.id.lout_exit).setOnClickListener(new FacebookShareOrExitClickListener(activity, dialog));
            dialog.show();
        }

    }
}
