/*
 * Owns one MediaPlayer per path. setVideoPath releases the old player, registers this view as the
 * new player's prepared, completion, info and error listener, and prepares it asynchronously,
 * attaching the surface if one already exists. The prepared flag gates every player call, while
 * startWhenPrepared and seekWhenPrepared carry requests over until onPrepared applies them. Events
 * go to the controller, the VideoViewCallback and the two listeners; all are called without null
 * checks, so they must be set before playback.
 */
package com.smart.application.collection.sadvideostatus_sadstatus.video_view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Plays one path (URL or local file) with a MediaPlayer on this surface. A start or seek asked for
 * before the player is prepared is kept and applied once it is.
 */
public class UniversalVideoView extends SurfaceView implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener {

    /** Player events for the screen: fullscreen changed, started, paused, buffering start and end. */
    public interface VideoViewCallback {
        void onFullscreenChanged(boolean isFullscreen);

        void onPlaybackStarted(MediaPlayer mp);

        void onPlaybackPaused(MediaPlayer mp);

        void onBufferingStart(MediaPlayer mp);

        void onBufferingEnd(MediaPlayer mp);
    }

    public MediaPlayer player;
    public SurfaceHolder surfaceHolder;
    public UniversalMediaController controller;
    public VideoViewCallback callback;
    public MediaPlayer.OnCompletionListener completionListener;
    public MediaPlayer.OnPreparedListener preparedListener;
    /**
     * True only between onPrepared and release; while it is false the getters return 0 or false.
     */
    public boolean prepared;
    /**
     * Cleared by pause, completion, errors and release(true). release(false) keeps it, so a start
     * asked for before setVideoPath still applies to the new path.
     */
    public boolean startWhenPrepared;
    public int seekWhenPrepared;
    public boolean fullscreen;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setMediaController(UniversalMediaController controller) {
        this.controller = controller;
        // Links both ways, since the controller reads videoView for every action.
        controller.videoView = this;
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    // Nothing reads the state.
    public void setPlaybackState(int state) {
    }

    public void setVideoPath(String path) {
        // The previous player is reset and released first, so at most one player exists at a time.
        release(false);
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnInfoListener(this);
        player.setOnErrorListener(this);
        // If the surface does not exist yet, surfaceCreated attaches it later.
        if (surfaceHolder != null) {
            player.setDisplay(surfaceHolder);
        }
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException e) {
            Log.w("UniversalVideoView", "Cannot open " + path, e);
            // A failure to open takes the same path as a playback error: the pending start is
            // dropped and the spinner is hidden.
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /** Start; before the player is prepared this only marks that playback should start. */
    public void start() {
        // Set before the check, so a call made during preparation starts playback from onPrepared.
        startWhenPrepared = true;
        if (prepared) {
            player.start();
            callback.onPlaybackStarted(player);
            controller.show(3000);
        }
    }

    /** Pause. */
    public void pause() {
        startWhenPrepared = false;
        // Checking isPlaying avoids a paused callback when nothing was playing. The controller
        // refreshes either way, so the button shows play.
        if (prepared && player.isPlaying()) {
            player.pause();
            callback.onPlaybackPaused(player);
        }
        controller.update();
    }

    /** Seek to ms. */
    public void seekTo(int ms) {
        if (prepared) {
            player.seekTo(ms);
        } else {
            // Kept until onPrepared, which seeks and resets it to 0; a later request made before
            // preparation replaces an earlier one.
            seekWhenPrepared = ms;
        }
    }

    /** Fullscreen on or off; orientation is an ActivityInfo.SCREEN_ORIENTATION_* value for the activity. */
    public void setFullscreen(boolean fullscreen, int orientation) {
        this.fullscreen = fullscreen;
        // Orientation is requested only when the view's context is itself an Activity.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(orientation);
        }
        callback.onFullscreenChanged(fullscreen);
    }

    /** Releases the player; clearTarget also drops a pending start. */
    public void release(boolean clearTarget) {
        if (player != null) {
            // The player is reset before it is released, and prepared is cleared along with it, so
            // the getters stop touching a released player.
            player.reset();
            player.release();
            player = null;
            prepared = false;
        }
        if (clearTarget) {
            startWhenPrepared = false;
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        controller.hideLoading();
        // A pending seek of 0 is treated as none, which matches where a fresh player starts
        // anyway.
        if (seekWhenPrepared != 0) {
            mp.seekTo(seekWhenPrepared);
            seekWhenPrepared = 0;
        }
        // The external listener runs after the pending seek and before the decision to start.
        preparedListener.onPrepared(mp);
        // The prepared listener may have started playback itself.
        if (startWhenPrepared || mp.isPlaying()) {
            start();
        } else {
            // Playback is not starting, so the bar is shown for 3 s to offer the play button.
            controller.show(3000);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        startWhenPrepared = false;
        // With startWhenPrepared cleared, a replay needs an explicit start, and a timeout of 0
        // leaves the bar shown at the end.
        controller.show(0);
        completionListener.onCompletion(mp);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            callback.onBufferingStart(mp);
            controller.showLoading();
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            callback.onBufferingEnd(mp);
            controller.hideLoading();
        }
        return true;
    }

    // Handled here (true), so a failed video does not count as played to its end.
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w("UniversalVideoView", "Playback error " + what + "/" + extra);
        startWhenPrepared = false;
        controller.hideLoading();
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaching on destroy stops the player drawing to a surface that is gone; surfaceCreated
        // attaches the new one.
        surfaceHolder = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
