// Stand-in (compile only) for a minified Mobile Ads SDK internal type; nothing in the app calls it.
package v4;

import com.google.android.gms.internal.ads.TrackOutput;

public interface TrackBuilder {
    TrackOutput createTrack(int id, int type);
}
