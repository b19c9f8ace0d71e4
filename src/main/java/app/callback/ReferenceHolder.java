/*
 * Holds a HeldReference that arrives later: the constructor registers a kind 0 ActionDispatcher
 * whose onValueReady stores the delivered value.
 */
package app.callback;

import common.PendingProvider;

import java.util.concurrent.atomic.AtomicReference;

import provider.DeferredProvider;

import references.HeldReference;

/**
 * Keeps the reference once the deferred provider delivers it.
 */
public class ReferenceHolder {
    public final AtomicReference<HeldReference> value = new AtomicReference<>();

    public ReferenceHolder(DeferredProvider<HeldReference> deferred) {
        ((PendingProvider) deferred).whenAvailable(new ActionDispatcher(this));
    }
}
