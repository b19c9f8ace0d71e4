package app.listeners;

import android.util.Log;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Splash_Activity;

import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;

/**
 * Logs one debug line per adapter under the tag "MyApp". An empty map logs nothing.
 */
public final class SplashAdapterStatusLogger implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    public static final SplashAdapterStatusLogger INSTANCE = new SplashAdapterStatusLogger();

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
        int i = Splash_Activity.DEFAULT_INDEX;
        Map<String, AdapterStatus> map = initializationStatus.getAdapterStatusMap();
        for (String str : map.keySet()) {
            AdapterStatus adapterStatus = map.get(str);
            // The latency is boxed into an Integer to match %d in the format string.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", new Object[]{str, adapterStatus.getDescription(), Integer.valueOf(adapterStatus.getLatency())}));
        }
    }
}
