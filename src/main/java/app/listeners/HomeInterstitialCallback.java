/*
 * Loads the home screen's interstitial with one fallback. On success the ad is stored on the
 * activity with InterstitialLoadCallback attached, and that callback reloads after dismissal. On
 * failure the field is cleared and, only if the failed unit matches first_a_interstitial, one
 * retry uses first_interstitial.
 */
package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import utils.PrefStore;

public class HomeInterstitialCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final Home_Activity activity;
    /**
     * This is the unit this load used, compared on failure to tell the first attempt from the
     * fallback.
     */
    public final String adUnitId;

    public HomeInterstitialCallback(Home_Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // Clearing the field makes code that checks for null skip showing the ad.
        this.activity.interstitialAd = null;
        // Falls back to the second ad unit when the first one fails to load.
        if (this.adUnitId.matches(PrefStore.getString(this.activity, "first_a_interstitial"))) {
            String fallbackAdUnitId = PrefStore.getString(this.activity, "first_interstitial");
            AdRequest.Builder builder = new AdRequest.Builder();
            // The retry's callback carries the fallback id, so its own failure won't match and the
            // chain ends unless both stored ids match.
            InterstitialAd.load(this.activity, fallbackAdUnitId, new AdRequest(builder), new HomeInterstitialCallback(this.activity, fallbackAdUnitId));
        }
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        this.activity.interstitialAd = ad;
        // After the ad is dismissed, this callback loads the next ad.
        ad.setFullScreenContentCallback(new InterstitialLoadCallback(this));
    }
}
