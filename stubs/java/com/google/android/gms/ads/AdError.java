// Stands in for the Mobile Ads SDK: an ad error (code, message, domain).
package com.google.android.gms.ads;

public class AdError {
    public int code;
    public String message;
    public String domain;

    // The error as handed to a mediation callback (app.util.PairHolder, compile only).
    public Object a() {
        return this;
    }
}
