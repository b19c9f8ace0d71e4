/*
 * Logs one debug line for each adapter when Mobile Ads initialization completes, with the
 * adapter's name, description and latency.
 */
package app.listeners;

import android.util.Log;

import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;

public final class AdapterStatusLogger implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    /**
     * Holds no state, so one shared instance can serve every initialization call.
     */
    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> map = initializationStatus.getAdapterStatusMap();
        for (String adapterName : map.keySet()) {
            AdapterStatus adapterStatus = map.get(adapterName);
            // The int latency is boxed for the %d specifier, and the line goes to the MyApp tag.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", new Object[]{adapterName, adapterStatus.getDescription(), Integer.valueOf(adapterStatus.getLatency())}));
        }
    }
}
