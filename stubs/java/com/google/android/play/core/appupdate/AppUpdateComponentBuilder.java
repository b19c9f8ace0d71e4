// Stands in for Play Core: the builder of its in-app update component; Home_Activity hands it the module.
package com.google.android.play.core.appupdate;

public class AppUpdateComponentBuilder {
    public Object module;

    public AppUpdateComponentBuilder(int id) {
    }
}
