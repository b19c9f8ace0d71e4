/*
 * String get and put over one private prefs file; a missing key reads as an empty string, and put
 * applies asynchronously.
 */
package utils;

import android.content.Context;

/**
 * The one prefs file in which the splash stores the ad-unit ids that the screens read.
 */
public class PrefStore {
    static final String FILE = "ad_units";

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
