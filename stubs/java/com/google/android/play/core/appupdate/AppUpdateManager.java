// Stands in for Play Core's in-app update manager. getAppUpdateInfo completes at once with
// "no update available" (1); a test sets availability (and updateIntent) to offer an update.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import app.tasks.Task;
import app.tasks.Tasks;

public class AppUpdateManager {
    public static int availability = 1;
    public static PendingIntent updateIntent;

    public Task getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(availability, updateIntent));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent intent = info.intentFor(AppUpdateOptions.defaultOptions(type));
        if (intent == null) {
            return false;
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
