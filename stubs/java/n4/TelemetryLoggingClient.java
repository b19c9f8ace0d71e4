// Stand-in (compile only) for Google Play services' TelemetryLoggingClient; nothing in the app calls it.
package n4;

public interface TelemetryLoggingClient {
}
