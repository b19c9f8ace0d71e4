/*
 * Copies the ad's headline into the view's headline text, then registers the ad with the view; no
 * other ad asset is filled in.
 */
package app.utils;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.sadvideostatus_sadstatus.R;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Puts a loaded native ad into the views of R.layout.ad_unified.
 */
public class NativeAdPopulator {
    public void populate(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
    }
}
