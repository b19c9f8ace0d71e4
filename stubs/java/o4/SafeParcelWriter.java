// Stand-in for Google Play services' SafeParcelWriter; nothing in the app calls it. It writes the layout the
// app.parcel creators read back: each field starts with a header word (size << 16 | id); size 0xFFFF means the
// size follows in the next word.
package o4;

import android.os.IBinder;
import android.os.Parcel;

public class SafeParcelWriter {
    /** Starts field id with a size to be filled in by finishVariableData; returns where its content starts. */
    public static int beginVariableData(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStrongBinder(binder);
        finishVariableData(parcel, start);
    }

    public static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
