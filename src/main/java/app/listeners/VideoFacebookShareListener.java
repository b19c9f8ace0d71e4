/*
 * Shares the current video to Facebook when the share animation ends. If the video is marked as
 * downloaded and Facebook is installed, it sends the saved file through a FileProvider uri, with
 * the store link as text. If Facebook is missing it shows a toast, and if the video isn't
 * downloaded it calls replayAfterDelay with 6.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import java.io.File;

public class VideoFacebookShareListener implements Animation.AnimationListener {
    public final Video_Play_Activity activity;

    public VideoFacebookShareListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation) {
        if (activity.favoritesStore.isDownloaded(String.valueOf(activity.videoId))) {
            if (activity.isPackageInstalled("com.facebook.katana")) {
                // The file is expected at Downloads/Video Status/<id>VID.mp4, and the package name
                // serves as the FileProvider authority.
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + this.activity.videoId + "VID.mp4"));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Without this read grant the receiving app cannot open the content uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                // setPackage sends the intent straight to Facebook, so no chooser appears.
                intent.setPackage("com.facebook.katana");
                this.activity.startActivity(intent);
                return;
            }
            Toast.makeText(this.activity.getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
            return;
        }
        Video_Play_Activity.replayAfterDelay(this.activity, 6);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
