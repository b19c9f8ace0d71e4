/*
 * Touch listener that moves the video list screen from its pager to the search results view.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_List;

public final class VideoListTouchListener implements View.OnTouchListener {
    
    /**
     * The screen whose pager, search list and progress views are toggled.
     */
    public final Video_List activity;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Any touch hides the pager and shows the search list with the spinner.
        activity.viewPager.setVisibility(View.GONE);
        activity.searchRV.setVisibility(View.VISIBLE);
        activity.progress.setVisibility(View.VISIBLE);
        // Returning false leaves the event unconsumed, so the touched view still gets it.
        return false;
    }

    public VideoListTouchListener(Video_List activity) {
        this.activity = activity;
    }
}
