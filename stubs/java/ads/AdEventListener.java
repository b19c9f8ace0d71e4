// Stands in for the Mobile Ads SDK: the ad listener of native and banner loads.
package ads;

import com.google.android.gms.ads.e_2;

public abstract class AdEventListener {
    public void onLoadFailed(e_2 loadAdError) {
    }
}
