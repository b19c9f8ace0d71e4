// Stands in for Play Core's update info: availability 1 is "no update", 2 "available", 3 "in progress".
package update;

import android.app.PendingIntent;

public class UpdateInfo {
    public final int availability;
    public final PendingIntent updateIntent;

    public UpdateInfo(int availability, PendingIntent updateIntent) {
        this.availability = availability;
        this.updateIntent = updateIntent;
    }

    public PendingIntent intentFor(UpdateOptions options) {
        return updateIntent;
    }
}
