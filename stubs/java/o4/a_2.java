// Stand-in (compile only) for Google Play services' AbstractSafeParcelable; nothing in the app calls it.
package o4;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
