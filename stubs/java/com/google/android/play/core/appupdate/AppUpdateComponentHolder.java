// Stands in for Play Core: holds the component once it has been built.
package com.google.android.play.core.appupdate;

public class AppUpdateComponentHolder {
    public static AppUpdateComponent component;
}
