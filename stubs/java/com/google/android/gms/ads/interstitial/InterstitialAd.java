// Stands in for the Mobile Ads SDK: an interstitial ad. A load with a non-empty ad unit id succeeds,
// a null or empty one fails; either way the callback runs later on the main looper. The ad keeps its
// unit id, and show the activity it was shown on; show runs the full-screen callback (shown, then
// dismissed) without showing anything.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public com.google.android.gms.ads.FullScreenContentCallback callback;
    public String adUnitId;
    public Activity shownOn;

    public static void load(Context context, String adUnitId, AdRequest request, com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError());
            } else {
                InterstitialAd ad = new InterstitialAd();
                ad.adUnitId = adUnitId;
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(com.google.android.gms.ads.FullScreenContentCallback fullScreenCallback) {
        this.callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        this.shownOn = activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                // onAdImpression is never called here, unlike the SDK, which reports an impression
                // each time an ad is shown.
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
