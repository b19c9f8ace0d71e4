// Stand-in (compile only) for a minified Play Core internal type (the platform receiver that forwards to a BroadcastListenerManager); nothing in the app calls it.
package y3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import receiver.BroadcastListenerManager;

public class ForwardingBroadcastReceiver extends BroadcastReceiver {
    public final BroadcastListenerManager manager;

    public ForwardingBroadcastReceiver(BroadcastListenerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        manager.onReceive(context, intent);
    }
}
