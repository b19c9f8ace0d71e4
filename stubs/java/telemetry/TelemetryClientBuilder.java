// Stand-in (compile only) for Google Play services' client-telemetry client builder; nothing in the app calls it.
package telemetry;

public class TelemetryClientBuilder {
}
