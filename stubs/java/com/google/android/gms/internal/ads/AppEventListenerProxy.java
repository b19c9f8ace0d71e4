// Stand-in (compile only) for a minified Mobile Ads SDK internal type (the app event listener binder proxy); nothing in the app calls it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class AppEventListenerProxy implements IAppEventListener {
    public final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
