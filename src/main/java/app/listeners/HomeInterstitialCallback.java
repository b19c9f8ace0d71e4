package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;

import app.utils.AdUnitIds;

public class HomeInterstitialCallback extends z3.b_2 {
    public final Home_Activity activity;
    public final String adUnitId;

    public HomeInterstitialCallback(Home_Activity home_Activity, String str) {
        this.activity = home_Activity;
        this.adUnitId = str;
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 loadAdError) {
        this.activity.interstitialAd = null;
        // Falls back to the second ad unit when the first one fails to load.
        if (this.adUnitId.matches(AdUnitIds.get(this.activity, "first_a_interstitial"))) {
            String fallbackAdUnitId = AdUnitIds.get(this.activity, "first_interstitial");
            q3.d_2.a_2 builder = new q3.d_2.a_2();
            z3.a_2.a(this.activity, fallbackAdUnitId, new q3.d_2(builder), new HomeInterstitialCallback(this.activity, fallbackAdUnitId));
        }
    }

    @Override
    public void b(Object obj) {
        z3.a_2 ad = (z3.a_2) obj;
        this.activity.interstitialAd = ad;
        // InterstitialLoadCallback receives this callback so it can request the next ad.
        ad.b(new InterstitialLoadCallback(this));
    }
}
