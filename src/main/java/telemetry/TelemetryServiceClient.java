/*
 * Binds to the telemetry service of Google Play services and tells the base GmsClient which
 * service descriptor, start action, features and request extras to use. The request extras come
 * from the options given at construction.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import m4.OnConnectionFailedListener;

import n4.TelemetryLoggingOptions;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.GmsClient {
    public final TelemetryLoggingOptions options;

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryLoggingOptions telemetryOptions = this.options;
        // getClass() throws NullPointerException if options is null, so a missing options object
        // fails here.
        telemetryOptions.getClass();
        Bundle bundle = new Bundle();
        String str = telemetryOptions.api;
        // The api extra is added only when set; otherwise the request carries an empty Bundle.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    public TelemetryServiceClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings,
            TelemetryLoggingOptions telemetryOptions, m4.ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203390000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface rather than a proxy around null.
        if (iBinder == null) {
            return null;
        }
        // Inside the same process, queryLocalInterface can return the local object, which is used
        // directly. Any other binder is wrapped in a new proxy. This descriptor must match the one
        // getServiceDescriptor returns.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final k4.Feature[] getApiFeatures() {
        return y4.TelemetryFeatures.ALL;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        // Intent action the base client uses to start the service.
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
