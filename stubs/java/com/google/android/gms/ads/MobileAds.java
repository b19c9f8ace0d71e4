// Stands in for the Mobile Ads SDK: initialization, which completes at once with no adapters.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, com.google.android.gms.ads.initialization.OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new com.google.android.gms.ads.initialization.InitializationStatus());
    }
}
