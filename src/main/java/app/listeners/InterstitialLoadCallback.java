package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;

import app.utils.AdUnitIds;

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
        String adUnitId = AdUnitIds.get(activity, "first_a_interstitial");
        int i = Home_Activity.DEFAULT_INDEX;
        q3.d_2.a_2 builder = new q3.d_2.a_2();
        z3.a_2.a(activity, adUnitId, new q3.d_2(builder), new HomeInterstitialCallback(activity, adUnitId));
    }
}
