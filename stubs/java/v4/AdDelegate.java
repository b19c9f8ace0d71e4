// Stand-in (compile only) for a minified Mobile Ads SDK internal type (an ad measurement session delegate); nothing in the app calls it.
package v4;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import app.dynamic.ObjectWrapper;

import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.nc;

public interface AdDelegate {
    ObjectWrapper createSession(String version, WebView webView, String customReferenceData, String impressionOwner, String videoEventsOwner, nc adOptions, mc adResources, String adSessionId);

    ObjectWrapper createExtendedSession(String version, WebView webView, String customReferenceData, String impressionOwner, String videoEventsOwner, String mediaEventsOwner, nc adOptions, mc adResources, String adSessionId);

    boolean initialize(Context context);

    void startSession(ObjectWrapper wrapper);

    void registerView(ObjectWrapper wrapper, View view);

    void addObstruction(ObjectWrapper wrapper, View view);

    String getVersion(Context context);

    void finishSession(ObjectWrapper wrapper);
}
