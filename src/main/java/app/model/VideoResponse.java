/*
 * Gson target for the API reply: a status and a list of nested VideoItem entries, filled by field
 * name. The nested class is separate from app.model.VideoItem, so callers write
 * VideoResponse.VideoItem.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the video API. Status 1 carries the videos; any other status is ignored by the callers.
 */
public class VideoResponse {

    /**
     * Stays 0 when the reply has no status, which callers treat like any status other than 1.
     */
    public int status;
    public List<VideoItem> videos;

    public int getStatus() {
        return status;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }

    public static class VideoItem {
        public String id;
        public String title;
        /**
         * Only video_url and image_url need these annotations; the other fields match JSON keys by
         * their own names.
         */
        @SerializedName("video_url")
        public String videoUrl;
        @SerializedName("image_url")
        public String imageUrl;
        public String tag;
        /**
         * Counts arrive as text and stay text; nothing here parses them.
         */
        public String views;
        public String downloads;
        public String likes;

        public String getId() {
            return id;
        }

        /**
         * getVideoId, getVideoPath, getImagePath, getThumbnail and getLiked return the same fields
         * as the getters beside them.
         */
        public String getVideoId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoPath() {
            return videoUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImagePath() {
            return imageUrl;
        }

        public String getThumbnail() {
            return imageUrl;
        }

        public String getTag() {
            return tag;
        }

        public String getViews() {
            return views;
        }

        public String getDownloads() {
            return downloads;
        }

        public String getLikes() {
            return likes;
        }

        public String getLiked() {
            return likes;
        }
    }
}
