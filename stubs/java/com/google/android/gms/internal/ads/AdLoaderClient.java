// Stands in for the Mobile Ads SDK: a built native ad loader. loadAd posts the result to the main
// looper: a plain ad headed by the ad unit id, or a load error when the id is null or empty.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoaderClient {
    public final AdLoaderTarget target;

    public AdLoaderClient(AdLoaderTarget target) {
        this.target = target;
    }

    public void loadAd(Object request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target.adUnitId == null || target.adUnitId.isEmpty()) {
                if (target.adListener != null) {
                    target.adListener.onAdFailedToLoad(new LoadAdError());
                }
            } else if (target.listener != null) {
                target.listener.onNativeAdLoaded(new NativeAd(target.adUnitId));
            }
        });
    }
}
