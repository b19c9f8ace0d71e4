// Stand-in (compile only) for a minified Mobile Ads SDK internal type (a mediation ad frame); nothing in the app calls it.
package com.google.android.gms.internal.ads;

import mediation.MediaRequest;

public class MediationAdFrame {
    public Object adapter;
    public MediaRequest s;
}
