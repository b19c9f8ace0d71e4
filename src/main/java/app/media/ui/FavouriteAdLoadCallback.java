package app.media.ui;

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

        FavouriteFragment frag = this.owner;

        FavouriteFragment fragment = frag;
        z3.a_2 ad = (z3.a_2) adObj;
        fragment.interstitialAd = ad;
        z3.a_2 ad1 = ad;
        ad1.b(new FavouriteAdCallback(this));
    }
}
