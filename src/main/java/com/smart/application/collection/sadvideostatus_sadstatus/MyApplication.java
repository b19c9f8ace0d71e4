package com.smart.application.collection.sadvideostatus_sadstatus;

import android.app.Application;
import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.util.Map;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.initialization.AdapterStatus;

/**
 * Application entry point that starts the ad SDK once per process and logs how ready each ad
 * adapter is.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Started here: the stand-in has no provider to start it, and Robolectric runs none.
        FirebaseApp.initializeApp(this);

        //Mobile Ads SDK Initialization
        MobileAds.initialize(this, initializationStatus -> {
            // Retrieve the status of each ad adapter individually.
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            // statusMap is a map of adapter class names to their initialization status.
            for (String adapterClass : statusMap.keySet()) {
                // Each key comes from the map itself, so this lookup always finds an entry.
                AdapterStatus status = statusMap.get(adapterClass);

                String description = status.getDescription();
                int latency = status.getLatency();

                // Logged per adapter, so a slow or failing adapter shows up by class name and
                // latency.
                Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d", adapterClass, description, latency
                        )
                      );
            }
        });

    }
}
