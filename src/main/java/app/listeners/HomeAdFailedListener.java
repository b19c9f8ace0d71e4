package app.listeners;

import ads.AdEventListener;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;

/**
 * The error argument is ignored, so a failed load changes nothing on screen.
 */
public class HomeAdFailedListener extends AdEventListener {
    public HomeAdFailedListener(Home_Activity activity) {
    }

    @Override
    public void onLoadFailed(com.google.android.gms.ads.e_2 loadAdError) {
    }
}
