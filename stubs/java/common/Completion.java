// Stand-in (compile only) for a minified Mobile Ads SDK internal type (a completion callback); nothing in the app calls it.
package common;

public interface Completion {
    void complete(Object result);
}
