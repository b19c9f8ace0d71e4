// Stand-in for Firebase Remote Config: stores the settings in the fetch handler's metadata.
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public class ApplySettingsCall implements Callable<Void> {

    public final FirebaseRemoteConfig remoteConfig;
    public final ConfigSettings settings;

    public ApplySettingsCall(FirebaseRemoteConfig remoteConfig, ConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Stores only the fetch interval; Firebase also stores the fetch timeout.
        remoteConfig.fetchHandler.metadata.prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds).commit();
        return null;
    }
}
