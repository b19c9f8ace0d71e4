package app.callback;

import common.PendingProvider;

import java.util.concurrent.atomic.AtomicReference;

import provider.DeferredProvider;

import values.HeldValue;

/**
 * Keeps the value once the deferred provider delivers it.
 */
public class ValueHolder {
    public final AtomicReference<HeldValue> value = new AtomicReference<>();

    /**
     * value stays null until the provider delivers. The argument must actually be a
     * PendingProvider, or the cast throws.
     */
    public ValueHolder(DeferredProvider<HeldValue> deferred) {
        ((PendingProvider) deferred).whenAvailable(new AppActionHandler(this));
    }
}
