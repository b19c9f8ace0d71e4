// Stands in for the Mobile Ads SDK: native ad options; they carry nothing.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public NativeAdOptions(Builder builder) {
    }

    public static class Builder {
    }
}
