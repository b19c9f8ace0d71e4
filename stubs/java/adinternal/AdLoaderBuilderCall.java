// Stands in for the Mobile Ads SDK: the call that creates a native ad loader builder for an ad unit.
package adinternal;

import android.content.Context;

import com.google.android.gms.internal.ads.o5_2;
import com.google.android.gms.internal.ads.ra;

public class AdLoaderBuilderCall {
    public final String adUnitId;

    public AdLoaderBuilderCall(ClientFactory clientFactory, Context context, String adUnitId, ra adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object call(Context context, boolean remote) {
        return new o5_2(adUnitId);
    }
}
