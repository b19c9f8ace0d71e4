// Stands in for the Mobile Ads SDK: what a native ad loader delivers to, the ad unit id and the two
// listeners. An empty one (the app's fallback when building fails) delivers nothing.
package com.google.android.gms.internal.ads;

import ads.AdEventListener;
import ads.UnifiedAd;

public class g7_2 {
    public String adUnitId;
    public UnifiedAd.LoadListener listener;
    public AdEventListener adListener;
}
