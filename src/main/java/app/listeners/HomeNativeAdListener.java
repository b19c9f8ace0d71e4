/*
 * Shows a loaded native ad on the home screen. It inflates the ad_unified layout, has
 * NativeAdPopulator fill it from the NativeAd, and makes it the frame's only child.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.sadvideostatus_sadstatus.R;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;

import app.utils.NativeAdPopulator;

public final class HomeNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final Home_Activity activity;

    public final FrameLayout frameLayout;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // A null parent inflates the view detached so it can be added below.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        new NativeAdPopulator().populate(nativeAd, adView);
        // Removing old children first makes a later ad replace the earlier one instead of stacking
        // on it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    public HomeNativeAdListener(Home_Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.frameLayout = frameLayout;
    }
}
