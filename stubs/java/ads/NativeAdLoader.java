// Stands in for the Mobile Ads SDK: a native ad loader (context, built loader, request converter).
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.f7_2;

import adinternal.RequestConverter;

public class NativeAdLoader {
    public final Context context;
    public final f7_2 loader;
    public final RequestConverter converter;

    public NativeAdLoader(Context context, f7_2 loader, RequestConverter converter) {
        this.context = context;
        this.loader = loader;
        this.converter = converter;
    }
}
