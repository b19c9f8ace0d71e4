// Stands in for the Mobile Ads SDK: the initialization status, which lists no adapters.
package com.google.android.gms.ads.initialization;

import java.util.HashMap;
import java.util.Map;


public class InitializationStatus {
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return new HashMap<>();
    }
}
