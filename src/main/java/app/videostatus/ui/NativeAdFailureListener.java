/*
 * Set by MixedVideoAdapter, wrapped in AdListenerAdapter, as the AdListener of each ad row's
 * loader; it overrides only the failure callback.
 */
package app.videostatus.ui;

import com.google.android.gms.ads.AdListener;

public class NativeAdFailureListener extends AdListener {
    public NativeAdFailureListener(MixedVideoAdapter.AdViewHolder adHolder) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadError) {
        // Load failures are ignored.
    }
}
