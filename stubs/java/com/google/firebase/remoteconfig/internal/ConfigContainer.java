// Stand-in for Firebase Remote Config: one set of values with the time they were fetched.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigContainer {

    public final JSONObject entries;
    public final long fetchTime;
    /**
     * Experiments; the server sends none, so it is empty.
     */
    public final JSONArray abtExperiments;

    public ConfigContainer(JSONObject entries, long fetchTime, JSONArray abtExperiments) {
        this.entries = entries;
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
    }
}
