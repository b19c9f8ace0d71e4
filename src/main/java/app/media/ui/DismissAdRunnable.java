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
     * Calls k0 with the intent first. Then it calls d on the interstitial only if one has loaded.
     * The dialog is dismissed in every case.
     */
    @Override
    public final void run() {

        DownloadFragment f = this.fragment;
        Intent i = this.intent;

        f.k0(i);

        z3.a_2 inter = f.interstitialAd;

        if (inter != null) {

            inter.d(f.activity);
        }

        f.progressDialog.dismiss();
    }
}
