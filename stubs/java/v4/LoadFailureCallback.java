// Stand-in (compile only) for a minified Mobile Ads SDK internal type; nothing in the app calls it.
package v4;

public interface LoadFailureCallback {
    void onAdFailedToLoad(LoadError error);
}
