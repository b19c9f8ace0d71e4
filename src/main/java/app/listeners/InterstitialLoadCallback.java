package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;

import ads.LoadRequest;

import interstitial.FullScreenAd;

import utils.PrefStore;

public class InterstitialLoadCallback extends q3.h_2 {
    public final HomeInterstitialCallback parent;

    public InterstitialLoadCallback(HomeInterstitialCallback homeInterstitialCallback) {
        this.parent = homeInterstitialCallback;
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

    /**
     * Requests the next ad from the first unit again, so another one can be ready. If it fails,
     * HomeInterstitialCallback falls back as usual.
     */
    @Override
    public void a() {
        Home_Activity activity = this.parent.activity;
        String adUnitId = PrefStore.getString(activity, "first_a_interstitial");
        LoadRequest.Builder builder = new LoadRequest.Builder();
        FullScreenAd.load(activity, adUnitId, new LoadRequest(builder), new HomeInterstitialCallback(activity, adUnitId));
    }
}
