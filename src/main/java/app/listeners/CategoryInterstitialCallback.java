package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Category_Activity;

import interstitial.FullScreenAd;

/**
 * The loaded ad is kept on the activity and cleared again on failure.
 */
public class CategoryInterstitialCallback extends z3.b_2 {
    public final Category_Activity activity;

    @Override
    public void b(Object loadedAd) {
        FullScreenAd ad = (FullScreenAd) loadedAd;
        // The listener is attached to the same instance that was just stored.
        this.activity.interstitialAd = ad;
        ad.b(new InterstitialAdListener(this));
    }

    public CategoryInterstitialCallback(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 loadAdError) {
        // Cleared so an ad from an earlier load is not kept after this one fails.
        this.activity.interstitialAd = null;
    }
}
