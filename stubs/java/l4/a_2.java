// Stand-in (compile only) for a minified Google Play services internal type (an API description and its client key); nothing in the app calls it.
package l4;

public class a_2<O> {
    public a_2(String name, Object clientBuilder, g_2 clientKey) {
    }

    public static class g_2<C> {
    }
}
