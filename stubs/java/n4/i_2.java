// Stand-in (compile only) for a minified Google Play services internal type (telemetry logging options); nothing in the app calls it.
package n4;

public class i_2 {
    public String b;
}
