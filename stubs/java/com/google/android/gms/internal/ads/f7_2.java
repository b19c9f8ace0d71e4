// Stands in for the Mobile Ads SDK: a built native ad loader. c1 (loadAd) posts the result to the main
// looper: a plain ad headed by the ad unit id, or a load error when the id is null or empty.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.e_2;

import ads.UnifiedAd;

public class f7_2 {
    public final g7_2 target;

    public f7_2(g7_2 target) {
        this.target = target;
    }

    public void c1(Object request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target.adUnitId == null || target.adUnitId.isEmpty()) {
                if (target.adListener != null) {
                    target.adListener.onLoadFailed(new e_2());
                }
            } else if (target.listener != null) {
                target.listener.onNativeAdLoaded(new UnifiedAd(target.adUnitId));
            }
        });
    }
}
