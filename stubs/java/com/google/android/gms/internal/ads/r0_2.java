// Stand-in (compile only) for a minified Mobile Ads SDK internal type (an argument check); nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class r0_2 {
    public static void d(boolean condition, String message) {
    }
}
