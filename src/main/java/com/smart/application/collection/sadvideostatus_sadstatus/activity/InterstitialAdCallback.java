package com.smart.application.collection.sadvideostatus_sadstatus.activity;

import q3.h_2;

import utils.PrefStore;

/**
 * When a() fires, this reloads from the primary "third_a_interstitial" unit so that a fresh ad is
 * requested. The other callbacks do nothing.
 */
public class InterstitialAdCallback extends h_2 {
    public final Video_Play_Activity owner;

    public InterstitialAdCallback(Video_Play_Activity activity) {
        this.owner = activity;
    }

    @Override
    public void a() {
        Video_Play_Activity activity = this.owner;
        activity.loadInterstitial(PrefStore.getString(activity, "third_a_interstitial"));
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 adError) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
