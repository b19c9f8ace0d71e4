// Stand-in (compile only) for a minified Mobile Ads SDK internal type (an argument check); nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class Assertions {
    public static void checkArgument(boolean condition, String message) {
    }
}
