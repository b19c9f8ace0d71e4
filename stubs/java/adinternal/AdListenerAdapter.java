// Stands in for the Mobile Ads SDK: wraps the app's ad listener for the loader builder.
package adinternal;

import ads.AdEventListener;

public class AdListenerAdapter {
    public final AdEventListener listener;

    public AdListenerAdapter(AdEventListener listener) {
        this.listener = listener;
    }
}
