// Stand-in (compile only) for Google Play services' Feature (a service feature); nothing in the app calls it.
package k4;

public class Feature {
}
