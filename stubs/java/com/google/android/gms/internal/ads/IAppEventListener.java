// Stand-in (compile only) for the Mobile Ads SDK's IAppEventListener binder interface; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface IAppEventListener extends IInterface {
}
