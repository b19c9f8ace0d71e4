// Stand-in for Google Play services' SafeParcelWriter; nothing in the app calls it. It writes the layout the
// app.parcel creators read back: each field starts with a header word (size << 16 | id); size 0xFFFF means the
// size follows in the next word.
package o4;

import android.os.IBinder;
import android.os.Parcel;

public class d_2 {
    /** Starts field id with a size to be filled in by k; returns where its content starts. */
    public static int j(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void c(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = j(parcel, id);
        parcel.writeStrongBinder(binder);
        k(parcel, start);
    }

    public static void k(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
