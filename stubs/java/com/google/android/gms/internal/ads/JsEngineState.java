// Stand-in (compile only) for a minified Mobile Ads SDK internal type (JS engine state); nothing in the app calls it.
package com.google.android.gms.internal.ads;

import v4.Engine;

public class JsEngineState {
    public Object lock;
    public Engine engine;
    public int g;
}
