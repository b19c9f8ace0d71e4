// Stand-in (compile only) for a minified Mobile Ads SDK internal type (the app event listener interface); nothing in the app calls it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface x5_2 extends IInterface {
}
