// Stands in for the Mobile Ads SDK: wraps the app's native-ad-loaded listener for the loader builder.
package adinternal;

import ads.UnifiedAd;

public class NativeAdListenerAdapter {
    public final UnifiedAd.LoadListener listener;

    public NativeAdListenerAdapter(UnifiedAd.LoadListener listener) {
        this.listener = listener;
    }
}
