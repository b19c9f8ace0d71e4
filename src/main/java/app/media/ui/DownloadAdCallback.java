/*
 * Once a shown interstitial is dismissed, requests a fresh one for the same DownloadFragment. The
 * fragment keeps the ad just shown until the new load reports back through DownloadAdLoadCallback.
 * The other full-screen events are ignored.
 */
package app.media.ui;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import utils.PrefStore;

public class DownloadAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {

    public final DownloadAdLoadCallback owner;

    @Override
    public void onAdDismissedFullScreenContent() {

        DownloadFragment fragment = this.owner.owner;

        // The ad unit id is read again from PrefStore on every reload, so a changed stored value
        // applies to the next request.
        String adUnitId = PrefStore.getString(fragment.activity, "third_a_interstitial");
        InterstitialAd.load(fragment.activity, adUnitId, new AdRequest(new AdRequest.Builder()), new DownloadAdLoadCallback(fragment));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adErr) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    public DownloadAdCallback(DownloadAdLoadCallback owner) {
        this.owner = owner;
    }
}
