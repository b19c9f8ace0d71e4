/*
 * The splash screen goes full screen and starts the Mobile Ads SDK. If a network is available, it
 * fetches and activates Remote Config, and the finished chain goes to ActionDispatcher. With no
 * connection, it shows a retry layout and a toast instead. onClick retries by closing this
 * activity and starting it again with the same intent, which runs the connection check again.
 */
package com.smart.application.collection.sadvideostatus_sadstatus.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.smart.application.collection.sadvideostatus_sadstatus.R;

import com.google.android.gms.ads.MobileAds;

import app.callback.ActionDispatcher;
import app.callback.AppActionHandler;

import config.ApplySettingsCall;
import config.ConfigComponent;
import config.ConfigContinuations;
import config.ConfigSettings;

import app.listeners.SplashAdapterStatusLogger;

import remote.FetchContinuation;

import app.tasks.Tasks;

import utils.NetworkUtils;

public class Splash_Activity extends AppCompatActivity {

    /**
     * Shown only when there is no connection. Tapping it leads to onClick, which relaunches the
     * screen.
     */
    public RelativeLayout buttonLayout;
    public FirebaseRemoteConfig remoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        setContentView(R.layout.activity_splash);

        //mobile ads sdk initialize
        MobileAds.initialize(this, SplashAdapterStatusLogger.INSTANCE);

        buttonLayout = findViewById(R.id.button);
        
        if (NetworkUtils.isConnected(this)) {
            // Relies on the default FirebaseApp that MyApplication.onCreate starts.
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            firebaseApp.checkNotDeleted();
            remoteConfig = firebaseApp.componentRuntime.get(ConfigComponent.class).getDefaultConfig();

            ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
            // A zero minimum interval lets every fetch go to the server. The settings are applied
            // on the config executor through ApplySettingsCall.
            settingsBuilder.minimumFetchIntervalSeconds = 0L;
            ConfigSettings configSettings = new ConfigSettings(settingsBuilder, null);
            Tasks.call(remoteConfig.executor, new ApplySettingsCall(remoteConfig, configSettings));

            // Fetch parameter values from the server, then activate them
            ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
            // Reads the saved minimum interval from the fetch metadata, or the handler's default
            // if none is saved. FetchContinuation then gets this value.
            long minimumFetchInterval = fetchHandler.metadata.prefs.getLong("minimum_fetch_interval_in_seconds",
                    ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // Steps run in order: read the cached configs, fetch, run AFTER_FETCH, run
            // AppActionHandler on the config executor, and finally call ActionDispatcher. A
            // failure skips the onSuccessTask steps but still reaches the complete listener.
            fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, minimumFetchInterval))
                    .onSuccessTask(ConfigContinuations.AFTER_FETCH)
                    .onSuccessTask(remoteConfig.executor, new AppActionHandler(remoteConfig))
                    .addOnCompleteListener(new ActionDispatcher(this));

        } else {
            buttonLayout.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Please connect internet", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * finish() followed by startActivity(getIntent()) starts a new instance that runs onCreate
     * again. Hiding buttonLayout only changes the instance that is closing.
     */
    public void onClick(View v) {

        //retry option
        finish();
        startActivity(getIntent());
        buttonLayout.setVisibility(View.GONE);
    }
}
