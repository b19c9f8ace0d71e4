// Stand-in (compile only) for a minified Mobile Ads SDK internal type (the app event listener binder proxy); nothing in the app calls it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class w5_2 implements x5_2 {
    public final IBinder remote;

    public w5_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
