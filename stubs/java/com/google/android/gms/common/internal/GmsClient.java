// Stand-in (compile only) for Google Play services' GmsClient (the base of a bound service client); nothing in the app calls it.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class GmsClient {
    /**
     * Ignores every argument; Play services' GmsClient keeps them to reach its service.
     */
    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, m4.ConnectionCallbacks connectionCallbacks, m4.OnConnectionFailedListener connectionFailedListener) {
    }

    public abstract Bundle getGetServiceRequestExtraArgs();

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract k4.Feature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();
}
