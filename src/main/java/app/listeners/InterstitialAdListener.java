package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Category_Activity;

import app.utils.AdConfig;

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
        // z3.a_2.a, together with a new request and a new CategoryInterstitialCallback for the
        // same activity.
        Category_Activity categoryActivity = this.owner.activity;
        String adUnitId = AdConfig.getAdUnitId(categoryActivity, "second_a_interstitial");
        categoryActivity.getClass();
        q3.d_2.a_2 requestBuilder = new q3.d_2.a_2();
        z3.a_2.a(categoryActivity, adUnitId, new q3.d_2(requestBuilder), new CategoryInterstitialCallback(categoryActivity));
    }

    @Override
    public void c() {
    }

    public InterstitialAdListener(CategoryInterstitialCallback categoryInterstitialCallback) {
        super();
        this.owner = categoryInterstitialCallback;
    }
}
