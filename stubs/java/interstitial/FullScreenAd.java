// Stands in for the Mobile Ads SDK: an interstitial ad. A load with a non-empty ad unit id succeeds,
// a null or empty one fails; either way the callback runs later on the main looper. show runs the
// full-screen callback (shown, then dismissed) without showing anything.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e_2;

import ads.LoadRequest;

public class FullScreenAd {
    public q3.h_2 callback;

    public static void load(Context context, String adUnitId, LoadRequest request, z3.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.a(new e_2());
            } else {
                loadCallback.b(new FullScreenAd());
            }
        });
    }

    public void b(q3.h_2 fullScreenCallback) {
        this.callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.d();
                callback.a();
            }
        });
    }
}
