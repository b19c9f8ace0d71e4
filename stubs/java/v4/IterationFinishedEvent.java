// Stand-in (compile only) for a minified Mobile Ads SDK internal type; nothing in the app calls it.
package v4;

public interface IterationFinishedEvent {
    void onIterationFinished(Object listener, IntArrayProvider flags);
}
