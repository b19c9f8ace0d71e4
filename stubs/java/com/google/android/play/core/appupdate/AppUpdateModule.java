// Stands in for Play Core: the module the in-app update component is built from; it keeps nothing.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateModule {
    public AppUpdateModule(Context context) {
    }
}
