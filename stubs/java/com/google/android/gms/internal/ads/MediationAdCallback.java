// Stand-in (compile only) for a minified Mobile Ads SDK internal type (a mediation ad callback); nothing in the app calls it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface MediationAdCallback {
    void onAdFailedToLoadWithError(Object adError) throws RemoteException;

    void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;

    void onAdLoaded() throws RemoteException;
}
