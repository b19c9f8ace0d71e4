package app.listeners;

import android.util.Log;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;

import java.util.Map;

import adstatus.AdapterInfo;

/**
 * Logs one debug line per adapter under the tag "MyApp". An empty map logs nothing.
 */
public final class AdapterStatusLogger implements v3.c_2 {

    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void a(v3.b_2 initializationStatus) {
        Map<String, AdapterInfo> map = initializationStatus.getAdapterStatusMap();
        for (String adapterName : map.keySet()) {
            AdapterInfo adapterStatus = map.get(adapterName);
            // The latency is boxed into an Integer to match %d.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", new Object[]{adapterName, adapterStatus.getDescription(), Integer.valueOf(adapterStatus.getLatency())}));
        }
    }
}
