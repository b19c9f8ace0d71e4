/*
 * Full-screen callback for the home interstitial that acts only on dismissal. It then loads the
 * next ad from the first_a_interstitial unit so one is ready for the next show; the other events
 * are ignored.
 */
package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import utils.PrefStore;

public class InterstitialLoadCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    /**
     * Kept only for its activity, which the reload targets and stores the new ad on.
     */
    public final HomeInterstitialCallback parent;

    public InterstitialLoadCallback(HomeInterstitialCallback homeInterstitialCallback) {
        this.parent = homeInterstitialCallback;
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

    @Override
    public void onAdDismissedFullScreenContent() {
        Home_Activity activity = this.parent.activity;
        String adUnitId = PrefStore.getString(activity, "first_a_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        // A fresh HomeInterstitialCallback with the first_a_interstitial id restarts the one-retry
        // fallback chain.
        InterstitialAd.load(activity, adUnitId, new AdRequest(builder), new HomeInterstitialCallback(activity, adUnitId));
    }
}
