/*
 * Handles the full-screen events of an interstitial shown from Video_Play_Activity. When the ad is
 * dismissed, it asks the activity to load a fresh interstitial from the unit id stored under
 * "third_a_interstitial". It ignores every other event.
 */
package com.smart.application.collection.sadvideostatus_sadstatus.activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import utils.PrefStore;

public class InterstitialAdCallback extends FullScreenContentCallback {
    public final Video_Play_Activity owner;

    public InterstitialAdCallback(Video_Play_Activity activity) {
        this.owner = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Video_Play_Activity activity = this.owner;
        // This reloads from the primary unit even if the dismissed ad came from the fallback unit.
        activity.loadInterstitial(PrefStore.getString(activity, "third_a_interstitial"));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
