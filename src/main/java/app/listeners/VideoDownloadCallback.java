package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import java.util.List;
import java.util.Map;

/**
 * These callback overrides do nothing. The class carries the activity that ShareClickListener
 * reads, plus position, startTime and url.
 */
public class VideoDownloadCallback extends l8.b_2 {
    public final Video_Play_Activity activity;
    public final int position;
    public long startTime;
    public String url;

    @Override
    public void b(a8.c_2 task) {
    }

    @Override
    public void d(a8.c_2 task, int blockIndex, Map<String, List<String>> map) {
    }

    @Override
    public void h(a8.c_2 task, int blockIndex, int responseCode, Map<String, List<String>> map) {
    }

    public VideoDownloadCallback(Video_Play_Activity videoPlayActivity, int position) {
        super();
        this.activity = videoPlayActivity;
        this.position = position;
    }
}
