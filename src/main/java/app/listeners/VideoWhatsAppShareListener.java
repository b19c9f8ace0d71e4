/*
 * Shares the current video to WhatsApp when the animation ends. If the video is downloaded and
 * WhatsApp is installed, the saved file goes through a FileProvider uri with the store link as
 * text. If WhatsApp is missing a toast is shown, and if the video isn't downloaded
 * replayAfterDelay is called with 1.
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

public class VideoWhatsAppShareListener implements Animation.AnimationListener {
    public final Video_Play_Activity activity;

    public VideoWhatsAppShareListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation) {
        if (activity.favoritesStore.isDownloaded(String.valueOf(activity.videoId))) {
            if (activity.isPackageInstalled("com.whatsapp")) {
                // The file is expected at Downloads/Video Status/<id>VID.mp4, and the package name
                // is the FileProvider authority.
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + this.activity.videoId + "VID.mp4"));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // The read grant lets WhatsApp open the content uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                // setPackage targets WhatsApp directly, so no chooser is shown.
                intent.setPackage("com.whatsapp");
                this.activity.startActivity(intent);
                return;
            }
            Toast.makeText(this.activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
            return;
        }
        Video_Play_Activity.replayAfterDelay(this.activity, 1);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
