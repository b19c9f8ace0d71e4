// Stand-in (compile only) for a minified Google Play services internal type (connection-failed listener); nothing in the app calls it.
package m4;

public interface h_2 {
}
