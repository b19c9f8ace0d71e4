// Stand-in for Firebase: the app's component container. It knows the Context and one Remote
// Config component; no library versions are registered.
package d7;

import android.content.Context;

import config.ConfigComponent;

import java.util.Collections;
import java.util.Set;

public class c0_2 implements d_2 {

    public final Context context;
    public final ConfigComponent configComponent;

    public c0_2(Context context) {
        this.context = context;
        this.configComponent = new ConfigComponent(context);
    }

    public <T> T a(Class<T> type) {
        if (type == Context.class) {
            return (T) context;
        }
        if (type == ConfigComponent.class) {
            return (T) configComponent;
        }
        return null;
    }

    public <T> Set<T> b(Class<T> type) {
        return Collections.emptySet();
    }
}
