package app.listeners;

import ads.AdEventListener;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

/**
 * The error argument is ignored, so a failed banner load changes nothing on screen.
 */
public class VideoPlayBannerFailedListener extends AdEventListener {
    public VideoPlayBannerFailedListener(Video_Play_Activity activity) {
    }

    @Override
    public void onLoadFailed(com.google.android.gms.ads.e_2 loadAdError) {
    }
}
