/*
 * One runnable type serves two owners, and the constructor used decides which branch run takes.
 * For the favourites owner, the interstitialAd it reads is set by FavouriteAdLoadCallback once a
 * load succeeds and cleared when a load fails.
 */
package app.media.ui;

import android.content.Intent;

import app.fragments.VideoListFragment;

/**
 * Kind 0 targets a FavouriteFragment, and kind 1 the fragment of a VideoListCallback. Both call
 * startActivity, then show on any loaded interstitial, then dismiss the dialog.
 */
public final class ActivityLaunchRunnable implements Runnable {

    /**
     * This is 0 or 1 and is set only by the constructors. run treats any value other than 0 as the
     * VideoListCallback case.
     */
    public final int kind;
    /**
     * Cast back in run to the type that kind names. The constructors pair each kind with its
     * matching type.
     */
    public final Object target;
    public final Intent intent;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FavouriteFragment fragment = (FavouriteFragment) this.target;

                fragment.startActivity(this.intent);

                // A null here means no ad has loaded yet or the last load failed, so nothing is
                // shown.
                com.google.android.gms.ads.interstitial.InterstitialAd ad = fragment.interstitialAd;

                if (ad != null) {

                    ad.show(fragment.activity);
                }

                // Dismissed whether or not an ad was shown. The dialog comes from
                // FavouriteFragment.onCreate, so this runnable must only run after that.
                fragment.progressDialog.dismiss();
                return;
            }
            default: {
                VideoListFragment fragment = ((VideoListFragment.VideoListCallback) this.target).fragment;

                fragment.startActivity(this.intent);

                com.google.android.gms.ads.interstitial.InterstitialAd ad = fragment.interstitialAd;

                if (ad != null) {

                    ad.show(fragment.activity);
                }

                fragment.progressDialog.dismiss();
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
