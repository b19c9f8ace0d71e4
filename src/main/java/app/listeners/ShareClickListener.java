/*
 * Acts as one click listener for four kinds of target, chosen by the constructor that built it: a
 * finished download's share button, and item clicks from the download, home and mixed video
 * adapters. For the adapter kinds it forwards the stored position and the clicked view to the
 * wrapped listener. For the download kind, position is a share option. The listener resumes the
 * static player, hides the button row, and shares the downloaded file from the public Downloads
 * folder by content URI, either to a fixed app or through a chooser. It then dismisses the
 * download dialog.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import app.videostatus.ui.DownloadAdapter;
import app.videostatus.ui.HomeVideoAdapter;
import app.videostatus.ui.MixedVideoAdapter;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    // Selects which kind of target this listener serves.
    public final int type;
    /**
     * Holds the object passed to the constructor; onClick casts it back to the class that matches
     * type, so the two are always set together by the constructors.
     */
    public final Object target;
    /**
     * For type 0 this is the share option, not a list index; for the adapter types it is the item
     * position handed to onItemClick.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                VideoDownloadCallback videoDownloadCallback = (VideoDownloadCallback) this.target;
                int option = this.position;
                // Playback is resumed through the static videoView before any share step, whatever
                // option is chosen.
                Video_Play_Activity.videoView.start();
                videoDownloadCallback.activity.buttonLayout.setVisibility(View.GONE);
                if (option == 1) {
                    // If the target package is not installed, only a toast is shown and no intent
                    // is sent; the dialog is still dismissed further down.
                    if (!videoDownloadCallback.activity.isPackageInstalled("com.whatsapp")) {
                        Toast.makeText(videoDownloadCallback.activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                    } else {
                        // The file is Downloads/Video Status/<videoId>VID.mp4, e.g. videoId 42
                        // gives Video Status/42VID.mp4. The package name serves as the
                        // FileProvider authority, and getUriForFile throws
                        // IllegalArgumentException if that authority or the file's folder is not
                        // configured for the provider.
                        Uri uri = FileProvider.getUriForFile(videoDownloadCallback.activity.getApplicationContext(),
                                videoDownloadCallback.activity.getPackageName(),
                                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                        "Video Status/" + videoDownloadCallback.activity.videoId + "VID.mp4"));
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("video/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // Lets the receiving app read the content URI for this share.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The text extra is a store link built from this app's package name.
                        intent.putExtra(Intent.EXTRA_TEXT,
                                "https://play.google.com/store/apps/details?id=" + videoDownloadCallback.activity.getPackageName());
                        // setPackage sends the intent straight to that one app instead of offering
                        // a choice.
                        intent.setPackage("com.whatsapp");
                        videoDownloadCallback.activity.startActivity(intent);
                    }
                } else if (option == 3) {
                    if (!videoDownloadCallback.activity.isPackageInstalled("com.instagram.android")) {
                        Toast.makeText(videoDownloadCallback.activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                    } else {
                        Uri uri = FileProvider.getUriForFile(videoDownloadCallback.activity.getApplicationContext(),
                                videoDownloadCallback.activity.getPackageName(),
                                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                        "Video Status/" + videoDownloadCallback.activity.videoId + "VID.mp4"));
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("video/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.putExtra(Intent.EXTRA_TEXT,
                                new StringBuilder().append("https://play.google.com/store/apps/details?id=").
                                        append(videoDownloadCallback.activity.getPackageName()).toString());
                        intent.setPackage("com.instagram.android");
                        videoDownloadCallback.activity.startActivity(intent);
                    }
                } else if (option == 4) {
                    // Option 4 names no package and wraps the intent in a chooser titled "Share
                    // via".
                    Uri uri = FileProvider.getUriForFile(videoDownloadCallback.activity.getApplicationContext(),
                            videoDownloadCallback.activity.getPackageName(),
                            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                    "Video Status/" + videoDownloadCallback.activity.videoId + "VID.mp4"));
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=" + videoDownloadCallback.activity.getPackageName());
                    videoDownloadCallback.activity.startActivity(Intent.createChooser(intent, "Share via"));
                } else if (option == 5) {
                    Uri uri = FileProvider.getUriForFile(videoDownloadCallback.activity.getApplicationContext(),
                            videoDownloadCallback.activity.getPackageName(),
                            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                    "Video Status/" + videoDownloadCallback.activity.videoId + "VID.mp4"));
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=" + videoDownloadCallback.activity.getPackageName());
                    videoDownloadCallback.activity.startActivity(Intent.createChooser(intent, "Share via"));
                    // Option 5 builds the same chooser as option 4 and also shows a toast.
                    Toast.makeText(videoDownloadCallback.activity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
                } else if (option == 6 && videoDownloadCallback.activity.isPackageInstalled("com.facebook.katana")) {
                    Uri uri = FileProvider.getUriForFile(videoDownloadCallback.activity.getApplicationContext(),
                            videoDownloadCallback.activity.getPackageName(),
                            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                    "Video Status/" + videoDownloadCallback.activity.videoId + "VID.mp4"));
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra(Intent.EXTRA_TEXT,
                            new StringBuilder().append("https://play.google.com/store/apps/details?id=").
                                    append(videoDownloadCallback.activity.getPackageName()).toString());
                    intent.setPackage("com.facebook.katana");
                    videoDownloadCallback.activity.startActivity(intent);
                } else if (option == 6) {
                    Toast.makeText(videoDownloadCallback.activity.getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
                }
                // Runs after every option branch, including values no branch matches, such as 2.
                videoDownloadCallback.activity.downloadDialog.dismiss();
                return;
            case 1:
                ((DownloadAdapter.DownloadItemClickListener) this.target).onItemClick(this.position, view);
                return;
            case 2:
                ((HomeVideoAdapter.HomeItemClickListener) this.target).onItemClick(this.position, view);
                return;
            // Default covers type 3 from the mixed adapter constructor, which is the only
            // constructor that sets 3.
            default:
                ((MixedVideoAdapter.MixedItemClickListener) this.target).onItemClick(this.position, view);
                return;
        }
    }

    /**
     * Built by VideoDownloadCallback when a download completes; position is the share option that
     * callback was given.
     */
    public ShareClickListener(VideoDownloadCallback videoDownloadCallback, int position) {
        this.type = 0;
        this.target = videoDownloadCallback;
        this.position = position;
    }

    public ShareClickListener(DownloadAdapter.DownloadItemClickListener downloadItemClickListener, int position) {
        this.type = 1;
        this.target = downloadItemClickListener;
        this.position = position;
    }

    public ShareClickListener(HomeVideoAdapter.HomeItemClickListener homeItemClickListener, int position) {
        this.type = 2;
        this.target = homeItemClickListener;
        this.position = position;
    }

    public ShareClickListener(MixedVideoAdapter.MixedItemClickListener itemClickListener, int position) {
        this.type = 3;
        this.target = itemClickListener;
        this.position = position;
    }
}
