// Stands in for the Mobile Ads SDK: a native ad, which has only a headline.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public final String headline;

    /**
     * Public here; the SDK's NativeAd is abstract.
     */
    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
