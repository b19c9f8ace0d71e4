/*
 * Shared stateless instance that starts playback once the player is prepared, then registers the
 * shared size-change listener on that player.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final VideoPreparedListener instance = new VideoPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        mediaPlayer.setOnVideoSizeChangedListener(VideoSizeChangedListener.instance);
    }
}
