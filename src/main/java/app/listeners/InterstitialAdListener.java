package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Category_Activity;

import ads.LoadRequest;

import interstitial.FullScreenAd;

import utils.PrefStore;

public class InterstitialAdListener extends q3.h_2 {
    public final CategoryInterstitialCallback owner;

    @Override
    public void b(com.google.android.gms.ads.a_2 adError) {
    }

    @Override
    public void d() {
    }

    @Override
    public void a() {
        // Looks up the unit id stored under "second_a_interstitial". It then passes that id to
        // FullScreenAd.load, together with a new request and a new CategoryInterstitialCallback
        // for the same activity.
        Category_Activity categoryActivity = this.owner.activity;
        String adUnitId = PrefStore.getString(categoryActivity, "second_a_interstitial");
        categoryActivity.getClass();
        LoadRequest.Builder requestBuilder = new LoadRequest.Builder();
        FullScreenAd.load(categoryActivity, adUnitId, new LoadRequest(requestBuilder), new CategoryInterstitialCallback(categoryActivity));
    }

    @Override
    public void c() {
    }

    public InterstitialAdListener(CategoryInterstitialCallback categoryInterstitialCallback) {
        super();
        this.owner = categoryInterstitialCallback;
    }
}
