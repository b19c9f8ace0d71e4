// Stands in for Play Core's update info: availability 1 is "no update", 2 "available", 3 "in progress".
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    public final int availability;
    public final PendingIntent updateIntent;

    public AppUpdateInfo(int availability, PendingIntent updateIntent) {
        this.availability = availability;
        this.updateIntent = updateIntent;
    }

    /**
     * Options ignored; Play Core's intent depends on update type.
     */
    public PendingIntent intentFor(AppUpdateOptions options) {
        return updateIntent;
    }
}
