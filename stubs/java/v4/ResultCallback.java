// Stand-in (compile only) for a minified Mobile Ads SDK internal type; nothing in the app calls it.
package v4;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
