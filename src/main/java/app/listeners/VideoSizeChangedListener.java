/*
 * Shared stateless listener: on each video size change it makes the shared static video view
 * clickable, shows the media controller for 3000 ms and calls start on the player again.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    public static final VideoSizeChangedListener instance = new VideoSizeChangedListener();

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        Video_Play_Activity.videoView.setClickable(true);
        Video_Play_Activity.mediaController.show(3000);
        mediaPlayer.start();
    }
}
