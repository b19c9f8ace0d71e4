// Stand-in (compile only) for Firebase's component declaration and its builder; nothing in the app calls it.
package com.google.firebase.components;

public class Component<T> {
    public static Builder builder(Class<?> type) {
        return new Builder();
    }

    public static class Builder {
        public int type;
        public ComponentFactory factory;

        public void add(Dependency dependency) {
        }

        public Component build() {
            return new Component();
        }
    }
}
