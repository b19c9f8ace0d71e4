// Stands in for the Mobile Ads SDK: a mediation callback that reports an ad error.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    void onFailure(AdError adError);
}
