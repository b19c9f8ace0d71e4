// Stands in for the Mobile Ads SDK: one adapter's initialization status.
package com.google.android.gms.ads.initialization;

public class AdapterStatus {
    public String getDescription() {
        return "";
    }

    public int getLatency() {
        return 0;
    }
}
