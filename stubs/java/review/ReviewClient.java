// Stands in for Play Core's in-app update client. requestFlow completes at once with
// "no update available" (1); a test sets availability (and updateIntent) to offer an update.
package review;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import app.tasks.Task;
import app.tasks.Tasks;

import update.UpdateInfo;
import update.UpdateOptions;

public class ReviewClient {
    public static int availability = 1;
    public static PendingIntent updateIntent;

    public Task requestFlow() {
        return Tasks.forResult(new UpdateInfo(availability, updateIntent));
    }

    public boolean startUpdateFlow(UpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent intent = info.intentFor(UpdateOptions.of(type));
        if (intent == null) {
            return false;
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
