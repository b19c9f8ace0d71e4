// Stand-in (compile only) for a minified Mobile Ads SDK internal type (a flag key); nothing in the app calls it.
package v4;

public class FlagsConstants {
    public static Object primaryDelegateEnabled;
}
