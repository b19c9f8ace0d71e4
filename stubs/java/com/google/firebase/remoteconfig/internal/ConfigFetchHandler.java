// Stand-in for Firebase Remote Config: what a fetch needs (executor, fetched cache, settings).
// The fetch itself is remote.FetchContinuation.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public class ConfigFetchHandler {

    /**
     * Twelve hours, the documented default.
     */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor;
    /**
     * Fetched values not yet activated.
     */
    public final ConfigCacheClient fetchedConfigsCache;
    public final Metadata metadata;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedCache, SharedPreferences metadata) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedCache;
        this.metadata = new Metadata(metadata);
    }

    /**
     * Settings such as "minimum_fetch_interval_in_seconds".
     */
    public static class Metadata {
        public final SharedPreferences prefs;

        public Metadata(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }

    /**
     * What a fetch yields; the app's chain drops it, so it carries nothing.
     */
    public static class FetchResponse {
    }
}
