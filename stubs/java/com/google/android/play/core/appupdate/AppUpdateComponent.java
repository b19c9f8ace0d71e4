// Stands in for Play Core: the component whose provider hands out the one in-app update manager.
package com.google.android.play.core.appupdate;

import provider.ValueProvider;

public class AppUpdateComponent {
    public final ValueProvider managerProvider;

    public AppUpdateComponent(AppUpdateModule module) {
        AppUpdateManager client = new AppUpdateManager();
        managerProvider = () -> client;
    }
}
