// Stands in for Play Core: the context wrapper the in-app review manager is built from; it keeps nothing.
package com.google.android.play.core.review;

import android.content.Context;

public class ContextHolder {
    public ContextHolder(Context context) {
    }
}
