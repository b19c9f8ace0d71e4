// Stand-in (compile only) for a minified Mobile Ads SDK internal type (a mediation ad callback); nothing in the app calls it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ab {
    void n3(Object adError) throws RemoteException;

    void S3(int code, String message) throws RemoteException;

    void Q(int code) throws RemoteException;

    void i() throws RemoteException;
}
