// Stands in for the Mobile Ads SDK: the interstitial load callback. a = failed to load, b = loaded
// (the argument is the FullScreenAd).
package z3;

import com.google.android.gms.ads.e_2;

public abstract class b_2 {
    public void a(e_2 loadAdError) {
    }

    public void b(Object ad) {
    }
}
