// Stands in for the Mobile Ads SDK: a native ad loader (context, built loader, request converter).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdLoaderClient;

import com.google.android.gms.internal.ads.RequestConverter;

public class AdLoader {
    public final Context context;
    public final AdLoaderClient loader;
    public final RequestConverter converter;

    public AdLoader(Context context, AdLoaderClient loader, RequestConverter converter) {
        this.context = context;
        this.loader = loader;
        this.converter = converter;
    }
}
