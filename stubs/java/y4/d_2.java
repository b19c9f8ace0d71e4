// Stand-in (compile only) for a minified Google Play services internal type (the client-telemetry features); nothing in the app calls it.
package y4;

public class d_2 {
    public static final k4.c_2 a = new k4.c_2();
    public static final k4.c_2[] b = {a};
}
