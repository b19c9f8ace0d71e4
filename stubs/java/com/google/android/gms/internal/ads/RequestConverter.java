// Stands in for the Mobile Ads SDK: turns a request into what the loader's loadAd takes (here, the
// request itself).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class RequestConverter {
    public static final RequestConverter INSTANCE = new RequestConverter();

    public Object convert(Context context, RequestData request) {
        return request;
    }
}
