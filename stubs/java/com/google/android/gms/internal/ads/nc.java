// Stand-in (compile only) for a minified Mobile Ads SDK internal type; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public class nc {
}
