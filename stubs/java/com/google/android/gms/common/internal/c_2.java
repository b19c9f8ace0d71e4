// Stand-in (compile only) for a minified Google Play services internal type (client settings); nothing in the app calls it.
package com.google.android.gms.common.internal;

public class c_2 {
}
