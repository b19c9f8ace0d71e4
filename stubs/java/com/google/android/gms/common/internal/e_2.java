// Stand-in (compile only) for a minified Google Play services internal type (the base of a bound service client); nothing in the app calls it.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class e_2 {
    public e_2(Context context, Looper looper, int serviceId, c_2 clientSettings, m4.c_2 connectionCallbacks, m4.h_2 connectionFailedListener) {
    }

    public abstract Bundle s();

    public abstract int g();

    public abstract IInterface o(IBinder binder);

    public abstract k4.c_2[] r();

    public abstract String v();

    public abstract String w();
}
