// Stand-in (compile only) for Firebase's component factory that hands out one fixed instance; nothing in the app calls it.
package com.google.firebase.components;

import com.google.firebase.components.ComponentFactory;

import com.google.firebase.components.ComponentContainer;

public class InstanceFactory implements ComponentFactory {
    public final Object value;

    public InstanceFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
