// Stands in for the Mobile Ads SDK: the ad listener of native and banner loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
