// Stand-in for Firebase (FirebaseApp): holds the app's component container.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;

public class FirebaseApp {

    public static FirebaseApp instance;

    public final ComponentRuntime componentRuntime;

    public FirebaseApp(Context context) {
        this.componentRuntime = new ComponentRuntime(context);
    }

    /**
     * Each call starts a fresh app, so a new Application (one per Robolectric test) gets its own.
     */
    public static FirebaseApp initializeApp(Context context) {
        // Firebase instead returns the existing default app.
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static FirebaseApp getInstance() {
        // Null before initializeApp; Firebase throws IllegalStateException.
        return instance;
    }

    /**
     * Checks the app is not deleted. This stand-in never deletes it, so there is nothing to check.
     */
    public void checkNotDeleted() {
    }
}
