// Stands in for the Mobile Ads SDK: the parameters of a native ad request.
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public class RequestParams {
    public Set<String> testDevices = new HashSet<>();
}
