// Stands in for the Mobile Ads SDK: the call that creates a native ad loader builder for an ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderCall {
    public final String adUnitId;

    public AdLoaderBuilderCall(ClientFactory clientFactory, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object call(Context context, boolean remote) {
        return new AdLoaderBuilder(adUnitId);
    }
}
