// Stand-in for Firebase (FirebaseApp): holds the app's component container.
package com.google.firebase;

import android.content.Context;

import d7.c0_2;

public class FirebaseApp {

    public static FirebaseApp instance;

    public final c0_2 d;

    public FirebaseApp(Context context) {
        this.d = new c0_2(context);
    }

    /**
     * Each call starts a fresh app, so a new Application (one per Robolectric test) gets its own.
     */
    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static FirebaseApp getInstance() {
        return instance;
    }

    /**
     * Checks the app is not deleted. This stand-in never deletes it, so there is nothing to check.
     */
    public void a() {
    }
}
