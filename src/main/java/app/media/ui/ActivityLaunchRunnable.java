package app.media.ui;

import android.content.Intent;

import app.fragments.VideoListFragment;

/**
 * Kind 0 targets a FavouriteFragment, and kind 1 the fragment of a VideoListCallback. Both call
 * startActivity, then show on any loaded interstitial, then dismiss the dialog.
 */
public final class ActivityLaunchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Intent intent;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FavouriteFragment f = (FavouriteFragment) this.target;

                f.startActivity(this.intent);

                com.google.android.gms.ads.interstitial.InterstitialAd inter = f.interstitialAd;

                if (inter != null) {

                    inter.show(f.activity);
                }

                f.progressDialog.dismiss();
                return;
            }
            default: {
                // The cast holds only because the kind-1 constructor is the one that stores a
                // VideoListCallback.
                VideoListFragment fld = ((VideoListFragment.VideoListCallback) this.target).fragment;
                Intent i = this.intent;

                fld.startActivity(i);

                com.google.android.gms.ads.interstitial.InterstitialAd inter = fld.interstitialAd;

                if (inter != null) {

                    inter.show(fld.activity);
                }

                ((VideoListFragment.VideoListCallback) this.target).fragment.progressDialog.dismiss();
                return;
            }
        }
    }

    public ActivityLaunchRunnable(VideoListFragment.VideoListCallback target, Intent intent) {
        kind = 1;
        this.target = target;
        this.intent = intent;
    }

    public ActivityLaunchRunnable(FavouriteFragment target, Intent intent) {
        kind = 0;
        this.target = target;
        this.intent = intent;
    }
}
