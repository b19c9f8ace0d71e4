// Stands in for the Mobile Ads SDK: initialization, which completes at once with no adapters.
package ads;

import android.content.Context;

public class AdsInitializer {
    public static void initialize(Context context, v3.c_2 listener) {
        listener.a(new v3.b_2());
    }
}
