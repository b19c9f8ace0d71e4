// Stand-in (compile only) for Google Play services' TelemetryData; nothing in the app calls it.
package com.google.android.gms.common.internal;

public class TelemetryData {
}
