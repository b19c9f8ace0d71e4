package app.media.ui;

import ads.LoadRequest;

import interstitial.FullScreenAd;

import utils.PrefStore;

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

        FavouriteFragment fragment = this.owner.owner;

        String adUnitId = PrefStore.getString(fragment.activity, "third_a_interstitial");
        FullScreenAd.load(fragment.activity, adUnitId, new LoadRequest(new LoadRequest.Builder()), new FavouriteAdLoadCallback(fragment));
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
