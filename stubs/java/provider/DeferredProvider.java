// Stand-in (compile only) for Firebase's deferred provider and its handler; nothing in the app calls it.
package provider;

public interface DeferredProvider<T> {
    interface Handler {
        void onValueReady(ValueProvider provider);
    }
}
