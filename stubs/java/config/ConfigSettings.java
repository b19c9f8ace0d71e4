// Stand-in for Firebase Remote Config: the settings, built with a Builder.
package config;

public class ConfigSettings {

    public final long minimumFetchIntervalSeconds;

    /**
     * The second argument is unused.
     */
    public ConfigSettings(Builder builder, Object unused) {
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public static class Builder {
        public long minimumFetchIntervalSeconds = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
    }
}
