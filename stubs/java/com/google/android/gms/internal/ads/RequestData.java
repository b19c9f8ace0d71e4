// Stands in for the Mobile Ads SDK: a native ad request built from its parameters.
package com.google.android.gms.internal.ads;

public class RequestData {
    public RequestData(RequestParams params) {
    }
}
