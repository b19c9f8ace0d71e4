/*
 * Serves two unrelated callbacks through one pair of untyped fields: it fills a frame with a
 * freshly inflated native ad, or, when a related video is tapped, starts the player's jump
 * animation. Which role works depends on the constructor used. Each callback casts the fields to
 * the types only one constructor stores, so calling the other role's method throws
 * ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.sadvideostatus_sadstatus.R;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.VideoSwitchAnimationListener;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import app.utils.NativeAdPopulator;
import app.videostatus.ui.MixedVideoAdapter;

import retrofit2.Response;

public final class AdViewInflater implements NativeAd.OnNativeAdLoadedListener, MixedVideoAdapter.MixedItemClickListener {
    /**
     * Holds either the retrofit Response with the related videos or the FrameLayout that receives
     * the ad view.
     */
    public final Object container;
    /**
     * Holds either the VideoListCallback, whose activity field supplies the player, or the
     * Video_Play_Activity itself.
     */
    public final Object activity;

    public AdViewInflater(Video_Play_Activity.VideoListCallback callback, Response response) {
        this.activity = callback;
        this.container = response;
    }

    public AdViewInflater(Video_Play_Activity playActivity, FrameLayout frameLayout) {
        this.activity = playActivity;
        this.container = frameLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // onNativeAdLoaded expects the second constructor's values: a Video_Play_Activity and a FrameLayout.
        Activity activity = (Video_Play_Activity) this.activity;
        FrameLayout frameLayout = (FrameLayout) this.container;
        // Inflating with a null parent leaves the view detached, so it can be added to the frame
        // below.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        new NativeAdPopulator().populate(nativeAd, adView);
        // Clearing first keeps only one ad in the frame when a later ad arrives.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    @Override
    public void onItemClick(int position, View view) {
        // A related video was tapped (first constructor): it jumps, then plays in place.
        Video_Play_Activity activity = ((Video_Play_Activity.VideoListCallback) this.activity).activity;
        view.startAnimation(activity.jumpAnimation);
        // The animation is shared by the activity, and setAnimationListener replaces any earlier
        // listener. The new listener receives the response and the tapped position.
        activity.jumpAnimation.setAnimationListener(new VideoSwitchAnimationListener(activity, (Response) this.container, position));
    }
}
