/*
 * Keeps one broadcast receiver registered on the context only while it is needed, that is while
 * the registered flag is set or at least one listener is present. Subclasses handle raw broadcasts
 * in onReceive and pass state to the current listeners through notifyListeners.
 */
package receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import e4.z_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import y3.ForwardingBroadcastReceiver;

public abstract class BroadcastListenerManager<StateT> {
    public final Context context;
    public final IntentFilter filter;
    public final z_2 manager;
    public final Set<StateUpdateListener<StateT>> receivers = new HashSet<>();
    public ForwardingBroadcastReceiver receiver = null;
    public volatile boolean registered = false;

    public BroadcastListenerManager(z_2 localBroadcastManager, IntentFilter intentFilter, Context context2) {
        this.manager = localBroadcastManager;
        this.filter = intentFilter;
        Context applicationContext = context2.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        this.context = applicationContext != null ? applicationContext : context2;
    }

    public abstract void onReceive(Context context2, Intent intent);

    public final void updateRegistration() {
        // A non-null receiver means it is already registered, so a repeat call registers nothing.
        if ((this.registered || !this.receivers.isEmpty()) && this.receiver == null) {
            ForwardingBroadcastReceiver receiver2 = new ForwardingBroadcastReceiver(this);
            this.receiver = receiver2;
            this.context.registerReceiver(receiver2, this.filter);
        }
        // E.g. once the last listener is gone and the flag is clear, the receiver is unregistered
        // and the field reset, so a later call can register again.
        if (!this.registered && this.receivers.isEmpty()) {
            ForwardingBroadcastReceiver receiver3 = this.receiver;
            if (receiver3 != null) {
                this.context.unregisterReceiver(receiver3);
                this.receiver = null;
            }
        }
    }

    public final synchronized void notifyListeners(StateT state) {
        // Iterates a copy, so a listener that adds or removes listeners inside onStateUpdate does
        // not disturb the loop.
        HashSet hashSet = new HashSet<>(this.receivers);
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((StateUpdateListener) it.next()).onStateUpdate(state);
        }
    }
}
