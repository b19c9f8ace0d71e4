// Stands in for the Mobile Ads SDK: a banner ad size.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
