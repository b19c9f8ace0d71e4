// Stand-in (compile only) for Firebase's pending (optional) provider; nothing in the app calls it.
package common;

import provider.DeferredProvider;
import provider.ValueProvider;

public interface PendingProvider<T> extends DeferredProvider<T>, ValueProvider<T> {
    void whenAvailable(DeferredProvider.Handler handler);
}
