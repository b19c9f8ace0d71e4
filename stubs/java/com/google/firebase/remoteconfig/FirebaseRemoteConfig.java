// Stand-in for Firebase Remote Config: the fetched and activated values, and the fetch handler.
package com.google.firebase.remoteconfig;

import android.content.Context;

import app.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.a_2;
import com.google.firebase.remoteconfig.internal.b_2;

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
    public ExperimentUpdater a;
    public final Executor b;
    /**
     * Fetched values not yet activated.
     */
    public final a_2 c;
    /**
     * Activated values, the ones a(key) returns.
     */
    public final a_2 d;
    public final ConfigFetchHandler f;

    public FirebaseRemoteConfig(Context context, Executor executor) {
        this.b = executor;
        this.c = new a_2(executor, new ConfigFileStore(context, "remote_config_fetched.json"));
        this.d = new a_2(executor, new ConfigFileStore(context, "remote_config_activated.json"));
        this.f = new ConfigFetchHandler(executor, c,
                context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
    }

    /**
     * The activated value of key, or "" when nothing is activated or key is not among them.
     */
    public String a(String key) {
        try {
            b_2 activated = Tasks.await(d.b());
            return activated == null ? "" : activated.entries.optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Each experiment object becomes a map of its keys to their values as strings.
     */
    public static List<Map<String, String>> b(JSONArray experiments) throws JSONException {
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
        void c(List<Map<String, String>> experiments) throws ExperimentUpdateException;
    }
}
