package app.media.ui;

import android.content.Intent;

/**
 * Kind 0 targets a FavouriteFragment, and kind 1 the owner of a VideoListCallback. Both call k0,
 * then d on any loaded interstitial, then dismiss the dialog.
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

                f.k0(this.intent);

                z3.a_2 inter = f.interstitialAd;

                if (inter != null) {

                    inter.d(f.activity);
                }

                f.progressDialog.dismiss();
                return;
            }
            default: {
                // The cast holds only because the kind-1 constructor is the one that stores a
                // VideoListCallback.
                VideoListFragment fld = ((VideoListFragment.VideoListCallback) this.target).owner;
                Intent i = this.intent;

                fld.k0(i);

                z3.a_2 inter = fld.interstitialAd;

                if (inter != null) {

                    inter.d(fld.activity);
                }

                ((VideoListFragment.VideoListCallback) this.target).owner.progressDialog.dismiss();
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
