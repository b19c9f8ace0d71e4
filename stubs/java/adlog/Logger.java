// Stands in for the Mobile Ads SDK: its logger.
package adlog;

import android.util.Log;

public class Logger {
    static final String TAG = "Ads";

    public static void logWarning(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
