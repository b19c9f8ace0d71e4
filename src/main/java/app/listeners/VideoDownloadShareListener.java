package app.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.animation.Animation;

import androidx.core.content.FileProvider;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import java.io.File;

public class VideoDownloadShareListener implements Animation.AnimationListener {
    public final Video_Play_Activity activity;

    public VideoDownloadShareListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    /**
     * Shares once the tap animation ends. If the video is not downloaded yet, it passes 5 to
     * replayAfterDelay and shares nothing.
     */
    public void onAnimationEnd(Animation animation) {
        if (activity.favoritesStore.isDownloaded(String.valueOf(activity.videoId))) {
            // The path must match where downloads are saved: Downloads/Video
            // Status/<videoId>VID.mp4, so id 42 gives "42VID.mp4". The FileProvider authority is
            // the package name.
            Intent createShareIntent = IntentFactory.createShareIntent("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + this.activity.videoId + "VID.mp4")));
            // The store link prefix goes to appendPackageExtra together with the intent and the
            // TEXT extra key.
            StringBuilder builder = new StringBuilder("https://play.google.com/store/apps/details?id=");
            VideoPlayExtras.appendPackageExtra(activity, builder, createShareIntent, "android.intent.extra.TEXT");
            // createChooser always shows the picker titled "Share via", even when only one app can
            // take the intent.
            activity.startActivity(Intent.createChooser(createShareIntent, "Share via"));
            return;
        }
        Video_Play_Activity.replayAfterDelay(this.activity, 5);
    }

    /**
     * The start and repeat callbacks are required by AnimationListener and do nothing.
     */
    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
