/*
 * Resizes the player box and loads url into the static VideoView of Video_Play_Activity;
 * VideoPreparedListener.instance handles it once it is ready.
 */
package app.listeners;

import android.view.ViewGroup;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

/**
 * Posted on the video layout, so its width is known: sizes the player to 720:405 of that width
 * (kept as defaultHeight for leaving fullscreen) and opens url.
 */
public class LoadVideoRunnable implements Runnable {
    public final Video_Play_Activity activity;
    public final String url;

    public LoadVideoRunnable(Video_Play_Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        // For example, a width of 1080 gives 1080 * 405 / 720 = 607.5, cut to 607 by the int cast;
        // a width of 0 gives 0.
        activity.defaultHeight = (int) (activity.videoLayout.getWidth() * 405f / 720f);
        ViewGroup.LayoutParams layoutParams = activity.videoLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = activity.defaultHeight;
        activity.videoLayout.setLayoutParams(layoutParams);
        // The prepared listener is set before the path, so it is in place when the asynchronous
        // preparation finishes.
        Video_Play_Activity.videoView.setOnPreparedListener(VideoPreparedListener.instance);
        Video_Play_Activity.videoView.setVideoPath(url);
        Video_Play_Activity.videoView.requestFocus();
    }
}
