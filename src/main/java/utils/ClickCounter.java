/*
 * Stores the tap count as an int in PrefStore's file under its own key; get returns 0 until the
 * first save.
 */
package utils;

import android.content.Context;

/**
 * Taps that open a video list or a video, kept across screens: even counts go through the
 * progress dialog and the interstitial, odd counts start at once.
 */
public class ClickCounter {
    static final String KEY = "click_count";

    public static int get(Context context) {
        return context.getSharedPreferences(PrefStore.FILE, Context.MODE_PRIVATE).getInt(KEY, 0);
    }

    public static void save(Context context, int count) {
        // apply updates the value in memory at once and writes it to disk later.
        context.getSharedPreferences(PrefStore.FILE, Context.MODE_PRIVATE).edit().putInt(KEY, count).apply();
    }
}
