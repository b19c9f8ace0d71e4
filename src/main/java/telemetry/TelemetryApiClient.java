/*
 * Client for logging TelemetryData through the Google Play services API framework. The static API
 * descriptor pairs the name "ClientTelemetry.API" with the client builder and a key, and each log
 * call returns a task the caller can observe.
 */
package telemetry;

import android.content.Context;

import e.TelemetryLogCall;

import n4.TelemetryLoggingClient;
import n4.TelemetryLoggingOptions;

public final class TelemetryApiClient extends l4.GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {
    public static final l4.Api<TelemetryLoggingOptions> API;

    static {
        l4.Api.ClientKey clientKey = new l4.Api.ClientKey<>();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
        // Built once in the static block, so all instances share the same API.
        API = new l4.Api<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    /**
     * Wraps telemetryData in a call that declares y4.TelemetryFeatures.CLIENT_TELEMETRY as its only feature and submits it
     * through submitCall with the argument 2.
     */
    public final app.tasks.Task<Void> log(com.google.android.gms.common.internal.TelemetryData telemetryData) {
        com.google.android.gms.common.api.internal.TaskApiCall.Builder callBuilder = new com.google.android.gms.common.api.internal.TaskApiCall.Builder<>();
        callBuilder.features = new k4.Feature[]{y4.TelemetryFeatures.CLIENT_TELEMETRY};
        callBuilder.autoResolveMissingFeatures = false;
        callBuilder.remoteCall = new TelemetryLogCall(telemetryData);
        return submitCall(2, callBuilder.build());
    }

    public TelemetryApiClient(Context context, TelemetryLoggingOptions telemetryLoggingOptions) {
        // Uses the default GoogleApi settings.
        super(context, API, telemetryLoggingOptions, l4.GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
