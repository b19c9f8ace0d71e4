// Stand-in for Firebase: the app's component container. It knows the Context and one Remote
// Config component; no library versions are registered.
package com.google.firebase.components;

import android.content.Context;

import config.ConfigComponent;

import java.util.Collections;
import java.util.Set;

public class ComponentRuntime implements ComponentContainer {

    public final Context context;
    public final ConfigComponent configComponent;

    public ComponentRuntime(Context context) {
        this.context = context;
        this.configComponent = new ConfigComponent(context);
    }

    public <T> T get(Class<T> type) {
        if (type == Context.class) {
            return (T) context;
        }
        if (type == ConfigComponent.class) {
            return (T) configComponent;
        }
        return null;
    }

    public <T> Set<T> setOf(Class<T> type) {
        return Collections.emptySet();
    }
}
