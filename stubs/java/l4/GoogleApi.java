// Stand-in (compile only) for Google Play services' GoogleApi (an API client) and its Settings; nothing in the app calls it.
package l4;

import android.content.Context;

import app.tasks.Task;

public class GoogleApi<O> {
    public GoogleApi(Context context, l4.Api<O> api, O options, Settings settings) {
    }

    public <T> Task<T> submitCall(int method, Object call) {
        return null;
    }

    public static class Settings {
        /**
         * Null here, unlike Play services, where DEFAULT_SETTINGS is a ready-built Settings.
         */
        public static Settings DEFAULT_SETTINGS;
    }
}
