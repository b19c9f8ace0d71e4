/*
 * Finishes a video switch on the owning activity. It queues loading of the current videoPath,
 * shows the interstitial if one is loaded and closes the progress dialog.
 */
package app.listeners;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.VideoSwitchAnimationListener;

/** The delayed step of a video switch. */
public class NextVideoRunnable implements Runnable {
    public final VideoSwitchAnimationListener listener;

    public NextVideoRunnable(VideoSwitchAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Video_Play_Activity owner = listener.owner;
        // Posted rather than run, so the load waits in the layout's queue until this method has
        // returned.
        owner.videoLayout.post(new LoadVideoRunnable(owner, owner.videoPath));
        if (owner.interstitialInAd != null) {
            owner.interstitialInAd.show(owner);
        }
        owner.progressDialog.dismiss();
    }
}
