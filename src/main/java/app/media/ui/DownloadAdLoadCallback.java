package app.media.ui;

import interstitial.FullScreenAd;

public class DownloadAdLoadCallback extends z3.b_2 {

    public final DownloadFragment owner;

    public DownloadAdLoadCallback(DownloadFragment owner) {

        this.owner = owner;
    }

    /**
     * A failed load clears interstitialAd, so DismissAdRunnable skips the ad and only dismisses
     * the dialog.
     */
    @Override
    public void a(com.google.android.gms.ads.e_2 adError) {

        this.owner.interstitialAd = null;
    }

    /**
     * Stores the loaded ad and attaches a DownloadAdCallback, which requests the next one.
     */
    @Override
    public void b(Object adObj) {

        DownloadFragment fragment = this.owner;

        FullScreenAd ad = (FullScreenAd) adObj;
        fragment.interstitialAd = ad;
        ad.b(new DownloadAdCallback(this));
    }
}
