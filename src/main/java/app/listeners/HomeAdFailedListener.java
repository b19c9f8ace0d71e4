package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;

/**
 * The error argument is ignored, so a failed load changes nothing on screen.
 */
public class HomeAdFailedListener extends q3.a_2 {
    public HomeAdFailedListener(Home_Activity home_Activity) {
    }

    @Override
    public void c(com.google.android.gms.ads.e_2 loadAdError) {
    }
}
