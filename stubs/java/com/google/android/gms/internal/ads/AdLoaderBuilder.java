// Stands in for the Mobile Ads SDK: the native ad loader builder (forNativeAd, withAdListener,
// withNativeAdOptions, build).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;


public class AdLoaderBuilder {
    public final AdLoaderTarget target = new AdLoaderTarget();

    public AdLoaderBuilder(String adUnitId) {
        target.adUnitId = adUnitId;
    }

    public void forNativeAd(NativeAdListenerAdapter listener) throws RemoteException {
        target.listener = listener.listener;
    }

    public void withAdListener(AdListenerAdapter adListener) throws RemoteException {
        target.adListener = adListener.listener;
    }

    public void withNativeAdOptions(NativeOptionsParcel options) throws RemoteException {
    }

    public AdLoaderClient build() throws RemoteException {
        return new AdLoaderClient(target);
    }
}
