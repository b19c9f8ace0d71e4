// Stands in for the Mobile Ads SDK: an ad error (code, message, domain).
package com.google.android.gms.ads;

public class a_2 {
    public int a;
    public String b;
    public String c;

    // The error as handed to a mediation callback (app.util.PairHolder, compile only).
    public Object a() {
        return this;
    }
}
