package com.smart.application.collection.sadvideostatus_sadstatus.utils;

import android.app.Activity;

import ads.LoadRequest;

import interstitial.FullScreenAd;

/**
 * Loads the app-open ad for the unit id that the splash fetches and shows it on the splash once it
 * has loaded. A failed load shows nothing.
 */
public class AppOpenManager {
    public static String appOpenId;
    public static FullScreenAd appOpenAd;

    public AppOpenManager(Activity activity) {
        FullScreenAd.load(activity, appOpenId, new LoadRequest(new LoadRequest.Builder()), new z3.b_2() {
            @Override
            public void b(Object ad) {
                appOpenAd = (FullScreenAd) ad;
                appOpenAd.show(activity);
            }
        });
    }
}
