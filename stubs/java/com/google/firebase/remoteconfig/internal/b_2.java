// Stand-in for Firebase Remote Config: one set of values with the time they were fetched.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public class b_2 {

    public final JSONObject entries;
    public final long fetchTime;
    /**
     * Experiments; the server sends none, so it is empty.
     */
    public final JSONArray d;

    public b_2(JSONObject entries, long fetchTime, JSONArray d) {
        this.entries = entries;
        this.fetchTime = fetchTime;
        this.d = d;
    }
}
