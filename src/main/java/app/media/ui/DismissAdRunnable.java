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

        DownloadFragment f = this.fragment;
        Intent i = this.intent;

        f.startActivity(i);

        com.google.android.gms.ads.interstitial.InterstitialAd inter = f.interstitialAd;

        if (inter != null) {

            inter.show(f.activity);
        }

        f.progressDialog.dismiss();
    }
}
