// Stand-in for Firebase Remote Config: the fetched and activated values, and the fetch handler.
package com.google.firebase.remoteconfig;

import android.content.Context;

import app.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import experiments.ExperimentUpdateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import storage.ConfigFileStore;

public class FirebaseRemoteConfig {

    /**
     * Receives the experiments of activated values. Nothing here runs experiments, so it stays null.
     */
    public ExperimentUpdater experimentUpdater;
    public final Executor executor;
    /**
     * Fetched values not yet activated.
     */
    public final ConfigCacheClient fetchedConfigsCache;
    /**
     * Activated values, the ones getString(key) returns.
     */
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigFetchHandler fetchHandler;

    public FirebaseRemoteConfig(Context context, Executor executor) {
        this.executor = executor;
        this.fetchedConfigsCache = new ConfigCacheClient(executor, new ConfigFileStore(context, "remote_config_fetched.json"));
        this.activatedConfigsCache = new ConfigCacheClient(executor, new ConfigFileStore(context, "remote_config_activated.json"));
        this.fetchHandler = new ConfigFetchHandler(executor, fetchedConfigsCache,
                context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
    }

    /**
     * The activated value of key, or "" when nothing is activated or key is not among them.
     */
    public String getString(String key) {
        try {
            ConfigContainer activated = Tasks.await(activatedConfigsCache.get());
            // Only activated values are read here; Firebase also checks the in-app defaults before
            // returning an empty string.
            return activated == null ? "" : activated.entries.optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Each experiment object becomes a map of its keys to their values as strings.
     */
    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }

    public interface ExperimentUpdater {
        void replaceAllExperiments(List<Map<String, String>> experiments) throws ExperimentUpdateException;
    }
}
