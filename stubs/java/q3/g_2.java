// Stands in for the Mobile Ads SDK: a banner ad view, a plain empty view. a (loadAd) with a null or
// empty ad unit id reports a load error to the ad listener, posted to the main looper.
package q3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import ads.AdEventListener;
import ads.LoadRequest;

public class g_2 extends FrameLayout {
    public String adUnitId;
    public AdEventListener adListener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(e_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void a(LoadRequest request) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (adListener != null) {
                    adListener.onLoadFailed(new com.google.android.gms.ads.e_2());
                }
            });
        }
    }
}
