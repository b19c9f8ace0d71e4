package app.media.ui;

import interstitial.FullScreenAd;

public class FavouriteAdLoadCallback extends z3.b_2 {

    public final FavouriteFragment owner;

    public FavouriteAdLoadCallback(FavouriteFragment owner) {

        this.owner = owner;
    }

    /**
     * A failed load clears interstitialAd, so ActivityLaunchRunnable skips the ad and only
     * dismisses the dialog.
     */
    @Override
    public void a(com.google.android.gms.ads.e_2 adError) {

        this.owner.interstitialAd = null;
    }

    /**
     * Stores the loaded ad and attaches a FavouriteAdCallback, which requests the next one.
     */
    @Override
    public void b(Object adObj) {

        FavouriteFragment fragment = this.owner;

        FullScreenAd ad = (FullScreenAd) adObj;
        fragment.interstitialAd = ad;
        ad.b(new FavouriteAdCallback(this));
    }
}
