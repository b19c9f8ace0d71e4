package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_List;

public final class VideoListTouchListener implements View.OnTouchListener {
    
    public final Video_List activity;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Video_List activity = this.activity;
        // 8 is GONE and 0 is VISIBLE. Any touch hides the empty view and shows the list with the
        // spinner.
        activity.emptyView.setVisibility(8);
        activity.recyclerView.setVisibility(0);
        activity.progressBar.setVisibility(0);
        // Returning false leaves the event to the view's own handling.
        return false;
    }

    public VideoListTouchListener(Video_List video_List) {
        this.activity = video_List;
    }
}
