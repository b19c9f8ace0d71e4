// Stand-in (compile only) for Google Play services' ClientSettings; nothing in the app calls it.
package com.google.android.gms.common.internal;

public class ClientSettings {
}
