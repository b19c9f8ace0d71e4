/*
 * Builds its views in code and stays bound to one UniversalVideoView, whose setMediaController
 * fills videoView; every action here reads that field. show makes the bar visible, restarts a
 * once-a-second refresh loop and arms the auto-hide. update copies the play state, position and
 * duration from the view into the bar. Clicks and seek-bar drags call back into the view to play,
 * pause, seek or switch fullscreen.
 */
package com.smart.application.collection.sadvideostatus_sadstatus.video_view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Controls laid over UniversalVideoView: a loading spinner and a bottom bar with play/pause,
 * position, seek bar, duration and the fullscreen toggle. A tap shows or hides the bar.
 */
public class UniversalMediaController extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public UniversalVideoView videoView;
    public ProgressBar loading;
    public LinearLayout bar;
    public ImageButton playButton, fullscreenButton;
    public TextView positionText, durationText;
    public SeekBar seekBar;

    /**
     * Posted by show after timeout ms; it is removed before each new post, so only the latest
     * timer is pending.
     */
    public final Runnable hideBar = new Runnable() {
        @Override
        public void run() {
            bar.setVisibility(View.GONE);
        }
    };

    /**
     * Refreshes the bar now and posts itself again after 1000 ms only while the bar is visible and
     * playback runs, so the loop stops by itself when either ends.
     */
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
            if (bar.getVisibility() == View.VISIBLE && videoView.isPlaying()) {
                postDelayed(this, 1000);
            }
        }
    };

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        loading = new ProgressBar(context);
        loading.setVisibility(View.GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x99000000);
        playButton = new ImageButton(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setBackgroundColor(0);
        playButton.setOnClickListener(this);
        positionText = new TextView(context);
        positionText.setTextColor(0xffffffff);
        seekBar = new SeekBar(context);
        // Progress runs from 0 to 1000, so the seek bar holds the position in thousandths of the
        // duration.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(this);
        durationText = new TextView(context);
        durationText.setTextColor(0xffffffff);
        fullscreenButton = new ImageButton(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setBackgroundColor(0);
        fullscreenButton.setOnClickListener(this);
        bar.addView(playButton);
        bar.addView(positionText);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(durationText);
        bar.addView(fullscreenButton);
        bar.setVisibility(View.GONE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // A tap anywhere on the overlay reaches onClick with a view other than the two buttons,
        // and that toggles the bar.
        setOnClickListener(this);
    }

    /** Shows the loading spinner. */
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    /** Shows the bar for timeout ms; 0 keeps it shown. */
    public void show(int timeout) {
        bar.setVisibility(View.VISIBLE);
        // Both runnables are removed before they are posted again, so repeated calls never leave
        // two tick loops or a stale hide timer.
        removeCallbacks(hideBar);
        removeCallbacks(tick);
        post(tick);
        if (timeout > 0) {
            postDelayed(hideBar, timeout);
        }
    }

    public void update() {
        playButton.setImageResource(videoView.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        int duration = videoView.getDuration();
        int position = videoView.getCurrentPosition();
        // Before preparation the duration is 0, so the seek bar keeps its progress and both texts
        // read 0:00.
        if (duration > 0) {
            // Widened to long before multiplying, so long videos do not overflow int; for example,
            // position 30000 of 120000 ms gives 250.
            seekBar.setProgress((int) (1000L * position / duration));
        }
        positionText.setText(time(position));
        durationText.setText(time(duration));
    }

    /**
     * Minutes are not capped at 60: 125000 ms gives 2:05 and 3725000 ms gives 62:05, and leftover
     * milliseconds are dropped.
     */
    public static String time(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onClick(View v) {
        if (v == playButton) {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
            // Each press of a button keeps the bar up for another 3 s.
            show(3000);
        } else if (v == fullscreenButton) {
            // Toggles from the view's own flag; going fullscreen asks for landscape and leaving it
            // asks for portrait.
            boolean full = !videoView.fullscreen;
            videoView.setFullscreen(full, full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            show(3000);
        } else if (bar.getVisibility() == View.VISIBLE) {
            bar.setVisibility(View.GONE);
        } else {
            show(3000);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. The setProgress calls from update arrive with fromUser false, so
        // the refresh loop never triggers a seek. Progress 250 on a 120000 ms video seeks to
        // 30000.
        if (fromUser) {
            videoView.seekTo((int) ((long) videoView.getDuration() * progress / 1000));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Holds the bar open while the user drags; the hide timer is armed again when the drag
        // ends.
        removeCallbacks(hideBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        show(3000);
    }
}
