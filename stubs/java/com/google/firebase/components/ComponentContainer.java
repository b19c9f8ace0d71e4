// Stand-in for Firebase: the component container interface.
package com.google.firebase.components;

public interface ComponentContainer {
}
