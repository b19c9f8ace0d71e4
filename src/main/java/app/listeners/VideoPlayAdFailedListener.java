/*
 * Video player ad listener that ignores load failures and all other events, and does not keep the
 * activity.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

public class VideoPlayAdFailedListener extends AdListener {
    public VideoPlayAdFailedListener(Video_Play_Activity activity) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
    }
}
