// Stand-in (compile only) for a minified Google Analytics for Firebase internal type; nothing in the app calls it.
package measurement;

public interface MeasurementListener {
}
