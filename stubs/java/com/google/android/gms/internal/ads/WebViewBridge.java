// Stand-in (compile only) for a minified Mobile Ads SDK internal type (a web view bridge); nothing in the app calls it.
package com.google.android.gms.internal.ads;

import v4.ErrorReporter;
import v4.WebClient;

public interface WebViewBridge extends ErrorReporter {
    void v0(String name, WebClient client);

    void g0();

    Object T();
}
