/*
 * Home screen ad listener that ignores load failures and every other event, and does not keep the
 * activity.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;

public class HomeAdFailedListener extends AdListener {
    public HomeAdFailedListener(Home_Activity activity) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
    }
}
