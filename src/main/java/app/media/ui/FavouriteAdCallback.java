package app.media.ui;

import app.util.SharedPrefs;

public class FavouriteAdCallback extends q3.h_2 {

    public final FavouriteAdLoadCallback owner;

    public FavouriteAdCallback(FavouriteAdLoadCallback owner) {

        this.owner = owner;
    }

    /**
     * Requests another interstitial for the ad unit stored under third_a_interstitial. The new
     * load callback replaces interstitialAd on success.
     */
    @Override
    public void a() {

        FavouriteFragment frag = this.owner.owner;

        String adUnitId = SharedPrefs.getString(frag.activity, "third_a_interstitial");
        q3.d_2.a_2 builder = new q3.d_2.a_2();
        q3.d_2 req = new q3.d_2(builder);
        FavouriteFragment fragment1 = frag;
        z3.a_2.a(fragment1.activity, adUnitId, req, new FavouriteAdLoadCallback(fragment1));
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 adErr) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
