package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

/**
 * The error argument is ignored, so a failed banner load changes nothing on screen.
 */
public class VideoPlayBannerFailedListener extends q3.a_2 {
    public VideoPlayBannerFailedListener(Video_Play_Activity video_play_activity) {
    }

    @Override
    public void c(com.google.android.gms.ads.e_2 loadAdError) {
    }
}
