// Stand-in (compile only) for a minified Mobile Ads SDK internal type; nothing in the app calls it.
package v4;

import com.google.android.gms.internal.ads.MediationAdCallback;

public class ResultHolder {
    public ResultHolder(MediationAdCallback mediationAd) {
    }
}
