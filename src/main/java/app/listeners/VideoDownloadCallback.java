/*
 * Follows one okdownload task for Video_Play_Activity and writes its progress into that activity's
 * dialog views. infoReady records the total length, progress turns each offset into a percentage,
 * and taskEnd either readies the dialog for sharing or closes it. A press on the cancel button
 * bound in taskStart ends in taskEnd with a CANCELED cause.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import java.util.List;
import java.util.Map;

/**
 * Shows the download in the activity's download dialog. When it completes, the video is recorded
 * as downloaded and the dialog's button shares it with the option in position (see
 * ShareClickListener); Cancel or a failure closes the dialog and resumes the video.
 */
public class VideoDownloadCallback extends DownloadListener4WithSpeed {
    public final Video_Play_Activity activity;
    /**
     * The share option handed to ShareClickListener after completion; it plays no part while
     * downloading.
     */
    public final int position;
    public long startTime;
    public String url;
    /**
     * Set by infoReady and read by progress; while it is still 0, progress shows 0%.
     */
    public long totalLength;

    @Override
    public void taskStart(DownloadTask task) {
        // Rebound at each task start, so a press cancels the task that most recently started with
        // this listener.
        activity.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                task.cancel();
            }
        });
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> map) {
    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> map) {
    }

    @Override
    public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        totalLength = info.getTotalLength();
    }

    @Override
    public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
        // The offset is multiplied by 100 in long arithmetic before dividing, e.g. 512 of 2048
        // bytes gives 51200 / 2048 = 25; a length of 0 shows 0 instead of dividing by zero.
        int percent = totalLength > 0 ? (int) (currentOffset * 100 / totalLength) : 0;
        activity.downloadProgress.setProgress(percent);
        activity.percentText.setText(percent + "%");
    }

    @Override
    public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
        if (cause == EndCause.COMPLETED) {
            activity.downloadProgress.setProgress(100);
            activity.percentText.setText("100%");
            // The saved path comes from the task's own file, paired with the metadata the activity
            // holds for the current video.
            activity.favoritesStore.addDownload(activity.videoId, task.getFile().getPath(), activity.imagePath, activity.videoViews,
                    activity.videoDownloads, activity.likedFlag, activity.videoTitle);
            activity.actionTitleText.setText("Download Complete");
            activity.buttonLayout.setVisibility(View.VISIBLE);
            // The dialog stays open here; ShareClickListener dismisses it when this button is
            // pressed.
            activity.downloadButton.setOnClickListener(new ShareClickListener(this, position));
            return;
        }
        // A cancel closes the dialog silently, while any other unfinished cause shows a toast
        // first.
        if (cause != EndCause.CANCELED) {
            Toast.makeText(activity.getApplicationContext(), "Download Failed", Toast.LENGTH_SHORT).show();
        }
        activity.downloadDialog.dismiss();
        Video_Play_Activity.videoView.start();
    }

    public VideoDownloadCallback(Video_Play_Activity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }
}
