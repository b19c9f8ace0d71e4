// Stand-in (compile only) for a minified Google Play services internal type (connection callbacks); nothing in the app calls it.
package m4;

public interface c_2 {
}
