// Stand-in (compile only) for Google Play services' IClientTelemetryService binder proxy; nothing in the app calls it.
package telemetry;

import android.os.IBinder;
import android.os.IInterface;

public class TelemetryServiceProxy implements IInterface {
    public final IBinder remote;

    public TelemetryServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
