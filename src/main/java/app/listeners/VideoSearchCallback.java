package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_List;

import app.handlers.SearchResultClickHandler;
import app.models.VideoListResponse;
import app.videostatus.ui.SearchVideoAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoSearchCallback implements Callback<VideoListResponse> {
    public final Video_List activity;

    public VideoSearchCallback(Video_List video_List) {
        this.activity = video_List;
    }

    @Override
    public void onFailure(Call<VideoListResponse> call, Throwable th) {
    }

    @Override
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        // Only a body with status 1 replaces the adapter. Any other reply leaves the list
        // unchanged.
        if (response.body() != null && response.body().getStatus() == 1) {
            this.activity.progressBar.setVisibility(8);
            this.activity.recyclerView.setAdapter(new SearchVideoAdapter(this.activity.getApplicationContext(), response.body().getVideos(), new SearchResultClickHandler(this, response)));
        }
    }
}
