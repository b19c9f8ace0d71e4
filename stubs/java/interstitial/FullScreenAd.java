// Stands in for the Mobile Ads SDK: an interstitial ad. A load with a non-empty ad unit id succeeds,
// a null or empty one fails; either way the callback runs later on the main looper. The ad keeps its
// unit id, and show the activity it was shown on; show runs the full-screen callback (shown, then
// dismissed) without showing anything.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e_2;

import ads.LoadRequest;

public class FullScreenAd {
    public q3.h_2 callback;
    public String adUnitId;
    public Activity shownOn;

    public static void load(Context context, String adUnitId, LoadRequest request, z3.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.a(new e_2());
            } else {
                FullScreenAd ad = new FullScreenAd();
                ad.adUnitId = adUnitId;
                loadCallback.b(ad);
            }
        });
    }

    public void b(q3.h_2 fullScreenCallback) {
        this.callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        this.shownOn = activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.d();
                callback.a();
            }
        });
    }
}
