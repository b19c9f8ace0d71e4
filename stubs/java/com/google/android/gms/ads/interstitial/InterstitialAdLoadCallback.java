// Stands in for the Mobile Ads SDK: the interstitial load callback; onAdLoaded is handed
// the InterstitialAd.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /**
     * Takes Object; the SDK's takes InterstitialAd.
     */
    public void onAdLoaded(Object ad) {
    }
}
