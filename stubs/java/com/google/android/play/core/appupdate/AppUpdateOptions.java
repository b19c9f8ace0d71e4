// Stands in for Play Core's update options; the update info ignores them, so they keep nothing.
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    public static AppUpdateOptions defaultOptions(int type) {
        return new AppUpdateOptions();
    }
}
