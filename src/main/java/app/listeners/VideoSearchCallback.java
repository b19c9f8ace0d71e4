/*
 * Shows the result of a video search. A body with status 1 hides the spinner and fills the search
 * list with a VideoListAdapter whose clicks go to SearchResultClickHandler. A network failure only
 * hides the spinner.
 */
package app.listeners;

import android.view.View;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_List;

import app.handlers.SearchResultClickHandler;
import app.videostatus.ui.VideoListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.model.VideoResponse;

public class VideoSearchCallback implements Callback<VideoResponse> {
    public final Video_List activity;

    public VideoSearchCallback(Video_List activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<VideoResponse> call, Throwable t) {
        // The list keeps whatever it showed before, and no error is shown.
        this.activity.progress.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
        // A null body or any other status leaves the spinner visible and the list unchanged.
        if (response.body() != null && response.body().getStatus() == 1) {
            this.activity.progress.setVisibility(View.GONE);
            // The click handler gets this callback and the whole response.
            this.activity.searchRV.setAdapter(new VideoListAdapter(this.activity.getApplicationContext(), response.body().getVideos(), new SearchResultClickHandler(this, response)));
        }
    }
}
