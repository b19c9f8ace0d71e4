package app.media.ui;

import android.content.Intent;

public final class DismissAdRunnable implements Runnable {

    public final DownloadFragment fragment;
    public final Intent intent;

    public DismissAdRunnable(DownloadFragment fragment, Intent intent) {

        this.fragment = fragment;
        this.intent = intent;
    }

    /**
     * Calls startActivity with the intent first. Then it calls show on the interstitial only if one has loaded.
     * The dialog is dismissed in every case.
     */
    @Override
    public final void run() {

        fragment.startActivity(intent);

        com.google.android.gms.ads.interstitial.InterstitialAd ad = fragment.interstitialAd;

        if (ad != null) {

            ad.show(fragment.activity);
        }

        fragment.progressDialog.dismiss();
    }
}
