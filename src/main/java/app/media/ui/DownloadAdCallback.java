package app.media.ui;

import app.util.SharedPrefs;

public class DownloadAdCallback extends q3.h_2 {

    public final DownloadAdLoadCallback owner;

    /**
     * Requests another interstitial for the ad unit stored under third_a_interstitial. The new
     * load callback replaces interstitialAd on success.
     */
    @Override
    public void a() {

        DownloadFragment frag = this.owner.owner;

        String adUnitId = SharedPrefs.getString(frag.activity, "third_a_interstitial");
        q3.d_2.a_2 builder = new q3.d_2.a_2();
        q3.d_2 req = new q3.d_2(builder);
        DownloadFragment fragment1 = frag;
        z3.a_2.a(fragment1.activity, adUnitId, req, new DownloadAdLoadCallback(fragment1));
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
