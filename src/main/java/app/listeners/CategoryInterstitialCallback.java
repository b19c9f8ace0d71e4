/*
 * Keeps the category screen's interstitial in the activity's interstitialAd field. A loaded ad is
 * stored with a full-screen callback attached, and a failure clears the field so no stale ad
 * remains.
 */
package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Category_Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class CategoryInterstitialCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final Category_Activity activity;

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        this.activity.interstitialAd = ad;
        // InterstitialAdListener is given this callback, which gives it the activity.
        ad.setFullScreenContentCallback(new InterstitialAdListener(this));
    }

    public CategoryInterstitialCallback(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        this.activity.interstitialAd = null;
    }
}
