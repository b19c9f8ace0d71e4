package app.media.ui;

import ads.LoadRequest;

import interstitial.FullScreenAd;

import utils.PrefStore;

public class DownloadAdCallback extends q3.h_2 {

    public final DownloadAdLoadCallback owner;

    /**
     * Requests another interstitial for the ad unit stored under third_a_interstitial. The new
     * load callback replaces interstitialAd on success.
     */
    @Override
    public void a() {

        DownloadFragment frag = this.owner.owner;

        String adUnitId = PrefStore.getString(frag.activity, "third_a_interstitial");
        LoadRequest.Builder builder = new LoadRequest.Builder();
        LoadRequest req = new LoadRequest(builder);
        DownloadFragment fragment1 = frag;
        FullScreenAd.load(fragment1.activity, adUnitId, req, new DownloadAdLoadCallback(fragment1));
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

    public DownloadAdCallback(DownloadAdLoadCallback owner) {
        this.owner = owner;
    }
}
