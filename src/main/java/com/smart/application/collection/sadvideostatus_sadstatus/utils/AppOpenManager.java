package com.smart.application.collection.sadvideostatus_sadstatus.utils;

import android.app.Activity;

/**
 * Holds the app-open ad unit id that the splash fetches. No app-open ad is loaded or shown.
 */
public class AppOpenManager {
    public static String appOpenId;

    public AppOpenManager(Activity activity) {
    }
}
