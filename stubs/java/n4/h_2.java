// Stand-in (compile only) for a minified Google Play services internal type (the telemetry logging client); nothing in the app calls it.
package n4;

public interface h_2 {
}
