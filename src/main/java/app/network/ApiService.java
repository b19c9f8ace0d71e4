/*
 * Retrofit interface for three GET endpoints that all answer with VideoResponse. Each parameter
 * becomes a query pair: token, app_id and category for the lists, and q and filter for search.
 */
package app.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import app.model.VideoResponse;

public interface ApiService {

    @GET("api/videos")
    Call<VideoResponse> getVideos(@Query("token") String token, @Query("app_id") String appId, @Query("category") String category);

    @GET("api/search")
    Call<VideoResponse> searchVideos(@Query("token") String token, @Query("q") String query, @Query("app_id") String appId, @Query("filter") String filter);

    @GET("api/trending")
    Call<VideoResponse> getTrending(@Query("token") String token, @Query("app_id") String appId, @Query("category") String category);
}
