// Stands in for the Mobile Ads SDK: native ad options as handed to the loader builder; carries nothing.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class NativeOptionsParcel {
    public NativeOptionsParcel(NativeAdOptions options) {
    }
}
