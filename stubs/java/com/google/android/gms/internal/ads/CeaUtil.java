// Stand-in (compile only) for a minified Mobile Ads SDK internal type (caption sample output); nothing in the app calls it.
package com.google.android.gms.internal.ads;

import v4.TimeRange;

public class CeaUtil {
    public static void consume(long time, TimeRange data, TrackOutput[] outputs) {
    }
}
