/*
 * Turns a click on a search result into a Video_Play_Activity launch. The position picks an entry
 * of the response's video list, and seven of its fields go into the intent as text extras. The
 * activity held by the VideoSearchCallback starts it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import app.listeners.VideoSearchCallback;
import app.videostatus.ui.MixedVideoAdapter;

import retrofit2.Response;

import app.model.VideoResponse;

/**
 * Opens the player for the tapped search result, with the extras the list pages send.
 */
public class SearchResultClickHandler implements MixedVideoAdapter.MixedItemClickListener {
    public final VideoSearchCallback callback;
    public final Response<VideoResponse> response;

    public SearchResultClickHandler(VideoSearchCallback callback, Response<VideoResponse> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onItemClick(int position, View view) {
        // position is used directly as an index into the response's list, so it must follow that
        // list's order; an index out of range throws.
        VideoResponse.VideoItem video = response.body().getVideos().get(position);
        Intent intent = new Intent(callback.activity, Video_Play_Activity.class);
        // String.valueOf turns a null field into the text "null", so the player always gets a
        // string and never a missing extra.
        intent.putExtra("VideoID", String.valueOf(video.getId()));
        intent.putExtra("VideoPath", String.valueOf(video.getVideoPath()));
        intent.putExtra("ImagePath", String.valueOf(video.getImagePath()));
        intent.putExtra("VideoTitle", String.valueOf(video.getTitle()));
        intent.putExtra("VideoView", String.valueOf(video.getViews()));
        intent.putExtra("VideoDownload", String.valueOf(video.getDownloads()));
        intent.putExtra("Videoliked", String.valueOf(video.getLikes()));
        callback.activity.startActivity(intent);
    }
}
