// Stands in for the Mobile Ads SDK: a banner ad size.
package q3;

public class e_2 {
    public static final e_2 n_3 = new e_2();
}
