// Stand-in (compile only) for a minified Mobile Ads SDK internal type (track renderers); nothing in the app calls it.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import v4.Renderer;

public class TrackRenderers {
    public SparseArray<Renderer> renderers;
}
