/*
 * Runs after the delay: starts the prepared intent, shows the activity's interstitial over it if
 * one has loaded, then dismisses the progress dialog.
 */
package helpers;

import android.content.Intent;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Category_Activity;

/** Posted behind the category screen's progress dialog. */
public final class DelayedStart implements Runnable {
    public final Category_Activity activity;
    public final Intent intent;

    public DelayedStart(Category_Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        activity.startActivity(intent);
        // A null ad, as after a failed load, still lets the screen open.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
        activity.progressDialog.dismiss();
    }
}
