// Stand-in (compile only) for Google Play services' AbstractSafeParcelable; nothing in the app calls it.
package o4;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
