// Stand-in (compile only) for a minified Google Play services internal type (a service feature); nothing in the app calls it.
package k4;

public class c_2 {
}
