// Stand-in (compile only) for Google Play services' ConnectionCallbacks; nothing in the app calls it.
package m4;

public interface ConnectionCallbacks {
}
