package app.videostatus.ui;

import ads.AdEventListener;

public class NativeAdFailureListener extends AdEventListener {
    /**
     * The holder argument is not kept, and nothing here touches the ad row.
     */
    public NativeAdFailureListener(MixedVideoAdapter.AdViewHolder adHolder) {
    }

    @Override
    public void onLoadFailed(com.google.android.gms.ads.e_2 loadError) {
        // Load failures are ignored.
    }
}
