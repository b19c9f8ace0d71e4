// Stands in for the Mobile Ads SDK: wraps the app's native-ad-loaded listener for the loader builder.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdListenerAdapter {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerAdapter(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
