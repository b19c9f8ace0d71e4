package app.videostatus.ui;

public class NativeAdFailureListener extends q3.a_2 {
    /**
     * The holder argument is not kept, and nothing here touches the ad row.
     */
    public NativeAdFailureListener(MixedVideoAdapter.AdViewHolder adviewholder) {
    }

    @Override
    public void c(com.google.android.gms.ads.e_2 loadError) {
        // Load failures are ignored.
    }
}
