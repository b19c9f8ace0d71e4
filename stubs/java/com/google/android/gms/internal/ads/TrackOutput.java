// Stand-in (compile only) for a minified Mobile Ads SDK internal type (a caption track output); nothing in the app calls it.
package com.google.android.gms.internal.ads;

import v4.CaptionFormat;

public interface TrackOutput {
    void format(CaptionFormat format);
}
