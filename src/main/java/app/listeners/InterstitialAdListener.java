package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Category_Activity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import utils.PrefStore;

public class InterstitialAdListener extends com.google.android.gms.ads.FullScreenContentCallback {
    public final CategoryInterstitialCallback owner;

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Looks up the unit id stored under "second_a_interstitial". It then passes that id to
        // InterstitialAd.load, together with a new request and a new CategoryInterstitialCallback
        // for the same activity.
        Category_Activity categoryActivity = this.owner.activity;
        String adUnitId = PrefStore.getString(categoryActivity, "second_a_interstitial");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        InterstitialAd.load(categoryActivity, adUnitId, new AdRequest(requestBuilder), new CategoryInterstitialCallback(categoryActivity));
    }

    @Override
    public void onAdImpression() {
    }

    public InterstitialAdListener(CategoryInterstitialCallback categoryInterstitialCallback) {
        super();
        this.owner = categoryInterstitialCallback;
    }
}
