/*
 * Records the outcome of an interstitial load on its DownloadFragment: the loaded ad, or null on
 * failure. DismissAdRunnable reads that field to decide whether to show an ad.
 */
package app.media.ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class DownloadAdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {

    public final DownloadFragment owner;

    public DownloadAdLoadCallback(DownloadFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {

        this.owner.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object adObj) {

        DownloadFragment fragment = this.owner;

        InterstitialAd ad = (InterstitialAd) adObj;
        fragment.interstitialAd = ad;
        // Attaching a DownloadAdCallback makes dismissal of this ad start the next load, which
        // keeps the load–show cycle going.
        ad.setFullScreenContentCallback(new DownloadAdCallback(this));
    }
}
