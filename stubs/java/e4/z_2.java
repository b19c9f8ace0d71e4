// Stand-in (compile only) for a minified Play Core internal type (the manager handed to a broadcast listener manager); nothing in the app calls it.
package e4;

public class z_2 {
}
