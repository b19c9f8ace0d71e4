/*
 * Plays one of two roles, set by the constructor used. As a native ad callback it shows a loaded
 * ad inside a FrameLayout of Category_Activity. As an item click handler it opens
 * Video_Play_Activity for the tapped video from a list response. Both roles share the untyped host
 * and target fields and cast them back, so each method works only on an object built by its
 * matching constructor.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.sadvideostatus_sadstatus.R;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Category_Activity;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import retrofit2.Response;

import app.fragments.VideoListFragment;
import app.media.ui.ActivityLaunchRunnable;
import app.utils.NativeAdPopulator;
import app.videostatus.ui.MixedVideoAdapter;

import helpers.DialogHandlers;

import app.model.VideoResponse;

import utils.ClickCounter;

public final class VideoClickAndAdListener implements NativeAd.OnNativeAdLoadedListener, MixedVideoAdapter.MixedItemClickListener {
    /**
     * Either the Category_Activity or the VideoListCallback, depending on the constructor.
     */
    public final Object host;
    public final Object target;

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Category_Activity activity = (Category_Activity) this.host;
        FrameLayout frameLayout = (FrameLayout) this.target;
        // The ad layout is inflated with no parent and attached to the frame below.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().
                inflate(R.layout.ad_unified, null);
        new NativeAdPopulator().populate(nativeAd, nativeAdView);
        // Clearing first leaves only the newest ad in the frame if ads load more than once.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }

    @Override
    public void onItemClick(int position, View view) {
        VideoListFragment.VideoListCallback callback = (VideoListFragment.VideoListCallback) this.host;
        Response response = (Response) this.target;
        Intent intent = new Intent(callback.fragment.context, Video_Play_Activity.class);
        // Each extra re-reads the item at position from the response body and stores it via
        // String.valueOf, so a null field arrives as the text "null"; a position outside the list
        // throws IndexOutOfBoundsException.
        intent.putExtra("VideoID", String.valueOf(((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideos().get(position)).getId()));
        intent.putExtra("VideoPath", String.valueOf(((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideos().get(position)).getVideoPath()));
        intent.putExtra("ImagePath", String.valueOf(((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideos().get(position)).getImagePath()));
        intent.putExtra("VideoTitle", String.valueOf(((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideos().get(position)).getTitle()));
        intent.putExtra("VideoTag", String.valueOf(((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideos().get(position)).getTag()));
        intent.putExtra("VideoView", String.valueOf(((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideos().get(position)).getViews()));
        intent.putExtra("VideoDownload", String.valueOf(((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideos().get(position)).getDownloads()));
        intent.putExtra("Videoliked", String.valueOf(((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideos().get(position)).getLikes()));
        // Every other click opens the video after a short delay.
        if (callback.fragment.clickCount % 2 == 0) {
            // On an even count a progress dialog is shown and the launch is posted through
            // ActivityLaunchRunnable to run 1000 ms later; e.g. counts 0, 2 and 4 are delayed,
            // while 1 and 3 open at once.
            DialogHandlers.show(callback.fragment.progressDialog).postDelayed(new ActivityLaunchRunnable(callback, intent), 1000);
        } else {
            callback.fragment.startActivity(intent);
        }
        VideoListFragment fragment = callback.fragment;
        // The count is advanced only after the path is chosen, so a count of 0 takes the delayed
        // path first.
        fragment.clickCount = fragment.clickCount + 1;
        // The incremented count is stored through ClickCounter each time, not just kept in
        // memory.
        ClickCounter.save(fragment.context, fragment.clickCount);
    }

    public VideoClickAndAdListener(Category_Activity activity, FrameLayout frameLayout) {
        this.host = activity;
        this.target = frameLayout;
    }

    public VideoClickAndAdListener(VideoListFragment.VideoListCallback callback, Response response) {
        this.host = callback;
        this.target = response;
    }
}
