// Stand-in (compile only) for Google Play services' OnConnectionFailedListener; nothing in the app calls it.
package m4;

public interface OnConnectionFailedListener {
}
