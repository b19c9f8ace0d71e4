/*
 * Constructing the manager starts an interstitial load with the static unit id. The load callback
 * keeps the ad in a static field and shows it on the given activity right away.
 */
package com.smart.application.collection.sadvideostatus_sadstatus.utils;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Loads the app-open ad for the unit id that the splash fetches and shows it on the splash once it
 * has loaded. A failed load shows nothing.
 */
public class AppOpenManager {
    /**
     * Must be set before construction, since the constructor reads it.
     */
    public static String appOpenId;
    public static InterstitialAd appOpenAd;

    public AppOpenManager(Activity activity) {
        InterstitialAd.load(activity, appOpenId, new AdRequest(new AdRequest.Builder()), new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                appOpenAd = (InterstitialAd) ad;
                appOpenAd.show(activity);
            }
        });
    }
}
