package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_List;

public final class VideoListTouchListener implements View.OnTouchListener {
    
    public final Video_List activity;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Video_List activity = this.activity;
        // 8 is GONE and 0 is VISIBLE. Any touch hides the pager and shows the search list with the
        // spinner.
        activity.viewPager.setVisibility(8);
        activity.searchRV.setVisibility(0);
        activity.progess.setVisibility(0);
        // Returning false leaves the event to the view's own handling.
        return false;
    }

    public VideoListTouchListener(Video_List activity) {
        this.activity = activity;
    }
}
