/*
 * Shares the current video to a chosen target, or downloads it first. If the favourites store
 * marks the video downloaded, it builds a file under the public Downloads "Video Status" folder
 * and wraps it in a FileProvider content URI. It then sends an ACTION_SEND video intent to
 * WhatsApp, Instagram, Facebook or a chooser, according to action. Otherwise it shows the download
 * dialog and enqueues an OkDownload task whose callback receives the same action. On every path it
 * then shows the interstitial ad if one is loaded and dismisses the progress dialog.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.liulishuo.okdownload.DownloadTask;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;
import text.FileNameBuilder;

import java.io.File;

public final class VideoShareRunnable implements Runnable {
    /**
     * Selects the share target; it is also handed to the download callback when the video is not
     * yet downloaded.
     */
    public final int action;
    public final Video_Play_Activity activity;

    public VideoShareRunnable(Video_Play_Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        // Runtime permission checks exist only from Android 6.0. requestPermissions returns
        // without waiting for the user's answer, and the result reaches the activity under request
        // code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                ActivityCompat.requestPermissions(activity, permissions, 1);
            }
        }

        // The choice rests on the store's downloaded record for videoId.
        if (activity.favoritesStore.isDownloaded(activity.videoId)) {
            // action: 1 WhatsApp, 3 Instagram, 4 chooser, 5 chooser with a toast, 6 Facebook
            File file;
            Intent intent;
            if (action == 1) {
                // An explicit package that is not installed would make startActivity throw
                // ActivityNotFoundException, so a missing app gets a toast instead.
                if (activity.isPackageInstalled("com.whatsapp")) {
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FileNameBuilder.build(new StringBuilder("Video Status/"), activity.videoId, "VID.mp4"));
                    // The FileProvider authority used here is the package name, so the declared
                    // provider must use that authority. getUriForFile throws
                    // IllegalArgumentException when the file lies outside the provider's
                    // configured paths.
                    Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                    intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Lets the receiving app read the content URI, which it otherwise could not
                    // open.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    VideoPlayExtras.appendPackageExtra(activity, new StringBuilder("https://play.google.com/store/apps/details?id="), intent, "android.intent.extra.TEXT");
                    intent.setPackage("com.whatsapp");
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                }
            } else if (action == 3) {
                if (activity.isPackageInstalled("com.instagram.android")) {
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FileNameBuilder.build(new StringBuilder("Video Status/"), activity.videoId, "VID.mp4"));
                    intent = IntentFactory.createShareIntent("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file));
                    VideoPlayExtras.appendPackageExtra(activity, new StringBuilder("https://play.google.com/store/apps/details?id="), intent, "android.intent.extra.TEXT");
                    intent.setPackage("com.instagram.android");
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                }
            } else if (action == 4) {
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FileNameBuilder.build(new StringBuilder("Video Status/"), activity.videoId, "VID.mp4"));
                intent = IntentFactory.createShareIntent("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file));
                VideoPlayExtras.appendPackageExtra(activity, new StringBuilder("https://play.google.com/store/apps/details?id="), intent, "android.intent.extra.TEXT");
                // Without setPackage, the chooser lets the user pick any app that accepts a video
                // SEND intent.
                activity.startActivity(Intent.createChooser(intent, "Share via"));
            } else if (action == 5) {
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FileNameBuilder.build(new StringBuilder("Video Status/"), activity.videoId, "VID.mp4"));
                intent = IntentFactory.createShareIntent("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file));
                VideoPlayExtras.appendPackageExtra(activity, new StringBuilder("https://play.google.com/store/apps/details?id="), intent, "android.intent.extra.TEXT");
                activity.startActivity(Intent.createChooser(intent, "Share via"));
                // Same chooser as action 4, plus a toast saying the download is complete.
                Toast.makeText(activity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
            } else if (action == 6) {
                if (activity.isPackageInstalled("com.facebook.katana")) {
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FileNameBuilder.build(new StringBuilder("Video Status/"), activity.videoId, "VID.mp4"));
                    intent = IntentFactory.createShareIntent("android.intent.action.SEND", "video/*", "android.intent.extra.STREAM", FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file));
                    VideoPlayExtras.appendPackageExtra(activity, new StringBuilder("https://play.google.com/store/apps/details?id="), intent, "android.intent.extra.TEXT");
                    intent.setPackage("com.facebook.katana");
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // The download dialog is shown before the task is enqueued; the task's callback gets
            // the activity and the action.
            activity.downloadDialog.show();
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status");
            String url = activity.videoPath;
            Uri folderUri = Uri.fromFile(folder);
            // Here the builder starts empty because the folder is given separately as the task's
            // parent URI.
            String fileName = FileNameBuilder.build(new StringBuilder(), activity.videoId, "VID.mp4");
            // Progress callbacks arrive at most every 16 ms. setPassIfAlreadyCompleted(false)
            // makes an already completed file download again rather than finish at once.
            DownloadTask task = new DownloadTask.Builder(url, folderUri).setFilename(fileName)
                    .setMinIntervalMillisCallbackProcess(16).setPassIfAlreadyCompleted(false).build();
            // A second task for the same file while one runs ends at once (SAME_TASK_BUSY).
            task.enqueue(new VideoDownloadCallback(activity, action));
        }

        // Runs after either branch, whether sharing started or a download was queued.
        if (activity.interstitialInAd != null) {
            activity.interstitialInAd.show(activity);
        }

        // Dismissed last on every path, including when a target app is missing.
        activity.progressDialog.dismiss();
    }
}
