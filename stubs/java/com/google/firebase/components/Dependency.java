// Stand-in (compile only) for Firebase's component dependency (type, kind, injection); nothing in the app calls it.
package com.google.firebase.components;

public class Dependency {
    public Dependency(Class<?> type, int kind, int injection) {
    }
}
