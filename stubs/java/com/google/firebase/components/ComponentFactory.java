// Stand-in (compile only) for Firebase's component factory; nothing in the app calls it.
package com.google.firebase.components;

import com.google.firebase.components.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
