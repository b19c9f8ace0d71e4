// Stands in for the Mobile Ads SDK: the native ad loader builder (forNativeAd, withAdListener,
// withNativeAdOptions, build).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import adinternal.AdListenerAdapter;
import adinternal.NativeAdListenerAdapter;
import adinternal.NativeOptionsParcel;

public class o5_2 {
    public final g7_2 target = new g7_2();

    public o5_2(String adUnitId) {
        target.adUnitId = adUnitId;
    }

    public void A0(NativeAdListenerAdapter listener) throws RemoteException {
        target.listener = listener.listener;
    }

    public void j3(AdListenerAdapter adListener) throws RemoteException {
        target.adListener = adListener.listener;
    }

    public void H0(NativeOptionsParcel options) throws RemoteException {
    }

    public f7_2 b() throws RemoteException {
        return new f7_2(target);
    }
}
