// Stand-in (compile only) for Google Analytics for Firebase's measurement service; nothing in the app calls it.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
