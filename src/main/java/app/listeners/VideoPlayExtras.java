package app.listeners;

import android.content.Intent;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

public final class VideoPlayExtras {
    /**
     * Mutates the caller's builder by appending the package name, then stores the whole text under
     * extraKey. For example, a builder holding "id=" stores "id=" followed by the package name.
     */
    public static void appendPackageExtra(Video_Play_Activity activity, StringBuilder builder, Intent intent, String extraKey) {
        builder.append(activity.getPackageName());
        intent.putExtra(extraKey, builder.toString());
    }
}
