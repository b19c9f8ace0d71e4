/*
 * Stores the result of an interstitial load on its FavouriteFragment: the ad, or null when loading
 * fails. ActivityLaunchRunnable checks that field before showing anything.
 */
package app.media.ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class FavouriteAdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {

    public final FavouriteFragment owner;

    public FavouriteAdLoadCallback(FavouriteFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {

        this.owner.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object adObj) {

        FavouriteFragment fragment = this.owner;

        InterstitialAd ad = (InterstitialAd) adObj;
        fragment.interstitialAd = ad;
        // The FavouriteAdCallback attached here starts the next load once this ad is dismissed, so
        // the fragment keeps getting new ads.
        ad.setFullScreenContentCallback(new FavouriteAdCallback(this));
    }
}
