// Stand-in (compile only) for a minified Google Play services internal type (the remote call that logs telemetry data); nothing in the app calls it.
package e;

public class TelemetryLogCall {
    public TelemetryLogCall(com.google.android.gms.common.internal.TelemetryData telemetryData) {
    }
}
