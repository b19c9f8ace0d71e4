package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;

import ads.LoadRequest;

import interstitial.FullScreenAd;

import utils.PrefStore;

public class HomeInterstitialCallback extends z3.b_2 {
    public final Home_Activity activity;
    public final String adUnitId;

    public HomeInterstitialCallback(Home_Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 loadAdError) {
        this.activity.interstitialAd = null;
        // Falls back to the second ad unit when the first one fails to load.
        if (this.adUnitId.matches(PrefStore.getString(this.activity, "first_a_interstitial"))) {
            String fallbackAdUnitId = PrefStore.getString(this.activity, "first_interstitial");
            LoadRequest.Builder builder = new LoadRequest.Builder();
            FullScreenAd.load(this.activity, fallbackAdUnitId, new LoadRequest(builder), new HomeInterstitialCallback(this.activity, fallbackAdUnitId));
        }
    }

    @Override
    public void b(Object loadedAd) {
        FullScreenAd ad = (FullScreenAd) loadedAd;
        this.activity.interstitialAd = ad;
        // InterstitialLoadCallback receives this callback so it can request the next ad.
        ad.b(new InterstitialLoadCallback(this));
    }
}
