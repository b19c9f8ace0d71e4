// Stand-in (compile only) for Google Play services' TelemetryLoggingOptions; nothing in the app calls it.
package n4;

public class TelemetryLoggingOptions {
    public String api;
}
