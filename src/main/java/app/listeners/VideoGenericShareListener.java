/*
 * Opens a system chooser to share the downloaded video with any app when the animation ends. If
 * the favorites store doesn't mark the video as downloaded, it calls replayAfterDelay with 4
 * instead.
 */
package app.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.animation.Animation;

import androidx.core.content.FileProvider;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import java.io.File;

public class VideoGenericShareListener implements Animation.AnimationListener {
    public final Video_Play_Activity activity;

    public VideoGenericShareListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation) {
        if (activity.favoritesStore.isDownloaded(String.valueOf(activity.videoId))) {
            // IntentFactory builds the SEND intent with the video type, using the FileProvider uri
            // of Downloads/Video Status/<id>VID.mp4 as the stream.
            Intent createShareIntent = IntentFactory.createShareIntent("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + this.activity.videoId + "VID.mp4")));
            StringBuilder builder = new StringBuilder("https://play.google.com/store/apps/details?id=");
            // The builder starts with the store url prefix and is passed with the intent to
            // VideoPlayExtras for the text extra.
            VideoPlayExtras.appendPackageExtra(activity, builder, createShareIntent, "android.intent.extra.TEXT");
            // The chooser lets the user pick the target, unlike the app-specific share listeners.
            activity.startActivity(Intent.createChooser(createShareIntent, "Share via"));
            return;
        }
        Video_Play_Activity.replayAfterDelay(this.activity, 4);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
