// Stands in for the Mobile Ads SDK: what a native ad loader delivers to, the ad unit id and the two
// listeners. An empty one (the app's fallback when building fails) delivers nothing.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoaderTarget {
    public String adUnitId;
    public NativeAd.OnNativeAdLoadedListener listener;
    public AdListener adListener;
}
