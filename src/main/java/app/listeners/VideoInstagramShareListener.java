/*
 * Shares the current video to Instagram when the animation ends. If the video is downloaded and
 * Instagram is installed, the saved file and the store link go straight to that app. Otherwise a
 * toast asks the user to install it, or, if the video isn't downloaded, replayAfterDelay is called
 * with 3.
 */
package app.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import java.io.File;

public class VideoInstagramShareListener implements Animation.AnimationListener {
    public final Video_Play_Activity activity;

    public VideoInstagramShareListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation) {
        if (activity.favoritesStore.isDownloaded(String.valueOf(activity.videoId))) {
            if (activity.isPackageInstalled("com.instagram.android")) {
                // The uri points at Downloads/Video Status/<id>VID.mp4, with the package name as
                // FileProvider authority.
                Intent createShareIntent = IntentFactory.createShareIntent("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + this.activity.videoId + "VID.mp4")));
                createShareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                // Restricting the package sends the intent only to Instagram, with no chooser.
                createShareIntent.setPackage("com.instagram.android");
                this.activity.startActivity(createShareIntent);
                return;
            }
            Toast.makeText(this.activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
            return;
        }
        // This path is taken only when the favorites store does not mark the video as downloaded.
        Video_Play_Activity.replayAfterDelay(this.activity, 3);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
