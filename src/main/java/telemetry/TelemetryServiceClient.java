package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import m4.h_2;

import n4.i_2;

/**
 * Service client for the IClientTelemetryService binder interface.
 */
public final class TelemetryServiceClient extends com.google.android.gms.common.internal.e_2 {
    public final i_2 options;

    @Override
    public final Bundle s() {
        i_2 telemetryOptions = this.options;
        telemetryOptions.getClass();
        Bundle bundle = new Bundle();
        String str = telemetryOptions.b;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    public TelemetryServiceClient(Context context, Looper looper, com.google.android.gms.common.internal.c_2 clientSettings,
            i_2 telemetryOptions, m4.c_2 connectionCallbacks, h_2 connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = telemetryOptions;
    }

    @Override
    public final int g() {
        return 203390000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // Inside the same process, queryLocalInterface can return the local object, which is used
        // directly. Any other binder is wrapped in a new proxy. This descriptor must match the one
        // v returns.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final k4.c_2[] r() {
        return y4.d_2.b;
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String w() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
