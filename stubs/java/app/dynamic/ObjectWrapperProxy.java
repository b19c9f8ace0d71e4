// Stand-in (compile only) for Google Play services' IObjectWrapper binder proxy; nothing in the app calls it.
package app.dynamic;

import android.os.IBinder;

public class ObjectWrapperProxy implements ObjectWrapper {
    public final IBinder remote;

    public ObjectWrapperProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
