// Stand-in (compile only) for a minified Google Play services internal type (a remote call and its builder); nothing in the app calls it.
package com.google.android.gms.common.api.internal;

public class c_2 {
    public static class a_2<T> {
        public Object a;
        public boolean b;
        public k4.c_2[] c;

        public c_2 a() {
            return new c_2();
        }
    }
}
