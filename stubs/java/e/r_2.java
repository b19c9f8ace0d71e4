// Stand-in (compile only) for a minified Google Play services internal type (the remote call that logs telemetry data); nothing in the app calls it.
package e;

public class r_2 {
    public r_2(com.google.android.gms.common.internal.i_2 telemetryData) {
    }
}
