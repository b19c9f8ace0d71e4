package telemetry;

import android.content.Context;

import e.r_2;

import n4.h_2;
import n4.i_2;

/**
 * Client for the API named "ClientTelemetry.API". The static block builds API before any
 * constructor can run, which matters because the constructor hands API to the superclass.
 */
public final class TelemetryApiClient extends l4.c_2<i_2> implements h_2 {
    public static final l4.a_2<i_2> API;

    static {
        l4.a_2.g_2 clientKey = new l4.a_2.g_2<>();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
        API = new l4.a_2<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    /**
     * Wraps telemetryData in a call that declares y4.d_2.a as its only feature and submits it
     * through c with the argument 2.
     */
    public final app.tasks.Task<Void> d(com.google.android.gms.common.internal.i_2 telemetryData) {
        com.google.android.gms.common.api.internal.c_2.a_2 callBuilder = new com.google.android.gms.common.api.internal.c_2.a_2<>();
        callBuilder.c = new k4.c_2[]{y4.d_2.a};
        callBuilder.b = false;
        callBuilder.a = new r_2(telemetryData);
        return c(2, callBuilder.a());
    }

    public TelemetryApiClient(Context context, i_2 telemetryLoggingOptions) {
        super(context, API, telemetryLoggingOptions, l4.c_2.a_2.b);
    }
}
