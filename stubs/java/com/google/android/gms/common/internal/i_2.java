// Stand-in (compile only) for a minified Google Play services internal type (telemetry data); nothing in the app calls it.
package com.google.android.gms.common.internal;

public class i_2 {
}
