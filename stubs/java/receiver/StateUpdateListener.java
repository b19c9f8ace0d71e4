// Stand-in (compile only) for Play Core's state-update listener; nothing in the app calls it.
package receiver;

public interface StateUpdateListener<S> {
    void onStateUpdate(S state);
}
