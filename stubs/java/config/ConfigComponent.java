// Stand-in for Firebase Remote Config: the component that holds the default FirebaseRemoteConfig.
package config;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ConfigComponent {

    public final Context context;
    public FirebaseRemoteConfig defaultConfig;

    public ConfigComponent(Context context) {
        this.context = context;
    }

    /**
     * Built on first use and then always the same instance. Its file reads, fetches and
     * continuations run on daemon threads, so they never keep the process alive.
     */
    public synchronized FirebaseRemoteConfig getDefaultConfig() {
        if (defaultConfig == null) {
            Executor executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "remote-config");
                thread.setDaemon(true);
                return thread;
            });
            defaultConfig = new FirebaseRemoteConfig(context, executor);
        }
        return defaultConfig;
    }
}
