// Stands in for the Mobile Ads SDK: the full-screen content callback of an interstitial.
// a = dismissed, b = failed to show, c = impression, d = shown.
package q3;

import com.google.android.gms.ads.a_2;

public abstract class h_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }

    public void d() {
    }
}
