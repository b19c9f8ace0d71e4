/*
 * Makes a click act like the system Back key by calling the activity's onBackPressed, so both take
 * the same path.
 */
package app.navigation;

import android.view.View;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_List;

public class NavigationClickListener implements View.OnClickListener {
    public final Video_List activity;

    public NavigationClickListener(Video_List activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
