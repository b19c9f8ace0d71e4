/*
 * When its animation ends, switches Video_Play_Activity to the video at a fixed index of an
 * already fetched VideoResponse. It copies that entry's fields into the activity's public fields,
 * refreshes the title and like icon, shows the loading bar, and starts loading the new video. The
 * parity of the activity's adCounter picks one of two paths: a delayed step or an immediate post.
 * The counter is then incremented and passed to ClickCounter.save.
 */
package com.smart.application.collection.sadvideostatus_sadstatus.activity;

import android.view.View;
import android.view.animation.Animation;

import com.smart.application.collection.sadvideostatus_sadstatus.R;

import app.listeners.LoadVideoRunnable;

import helpers.DialogHandlers;

import app.listeners.NextVideoRunnable;

import retrofit2.Response;

import app.model.VideoResponse;

import utils.ClickCounter;

public class VideoSwitchAnimationListener implements Animation.AnimationListener {
    public final Video_Play_Activity owner;
    public final Response response;
    public final int index;

    public VideoSwitchAnimationListener(Video_Play_Activity activity, Response response, int index) {
        this.owner = activity;
        this.response = response;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // index must be a valid position in getVideos(), or get throws. All seven values are read
        // from the same body, so they describe one video.
        owner.videoId = String.valueOf(((VideoResponse) response.body()).getVideos().get(index).getId());
        owner.videoPath = ((VideoResponse) response.body()).getVideos().get(index).getVideoUrl();
        owner.imagePath = ((VideoResponse) response.body()).getVideos().get(index).getImageUrl();
        owner.videoTitle = ((VideoResponse) response.body()).getVideos().get(index).getTitle();
        owner.videoViews = ((VideoResponse) response.body()).getVideos().get(index).getViews();
        owner.videoDownloads = ((VideoResponse) response.body()).getVideos().get(index).getDownloads();
        owner.likedFlag = ((VideoResponse) response.body()).getVideos().get(index).getLiked();
        owner.titleText.setText(owner.videoTitle);

        // The icon comes from the local favorites store, not from the likedFlag just copied.
        if (owner.favoritesStore.isFavorite(owner.videoId)) {
            owner.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            owner.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        owner.loadingBar.setVisibility(View.VISIBLE);
        // Even counts wait 1000 ms and then run NextVideoRunnable, which is given this listener.
        // Odd counts post the load at once. For example, a counter of 4 takes the delayed path and
        // becomes 5, so the next switch is immediate.
        if (owner.adCounter % 2 == 0) {
            DialogHandlers.show(owner.progressDialog).postDelayed(new NextVideoRunnable(this), 1000L);
        } else {
            // The path is copied into a local so that the posted runnable gets the value of this
            // moment.
            final String path = owner.videoPath;
            owner.videoLayout.post(new LoadVideoRunnable(owner, path));
        }
        ClickCounter.save(owner, ++owner.adCounter);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
