// Stand-in (compile only) for a minified Google Play services internal type (the client-telemetry features); nothing in the app calls it.
package y4;

public class TelemetryFeatures {
    public static final k4.Feature CLIENT_TELEMETRY = new k4.Feature();
    public static final k4.Feature[] ALL = {CLIENT_TELEMETRY};
}
