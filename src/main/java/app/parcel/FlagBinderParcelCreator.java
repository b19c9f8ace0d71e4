/*
 * Reads a flag and a binder from a parcel of headed fields, each header holding a field id and a
 * size. fieldEnd is shared with AppEventListenerParcelCreator.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads back what FlagBinderParcel.writeToParcel writes: field 1 the flag, field 2 the binder. */
public final class FlagBinderParcelCreator implements Parcelable.Creator<FlagBinderParcel> {

  @Override
  public FlagBinderParcel createFromParcel(Parcel parcel) {
    boolean enabled = false;
    IBinder binder = null;
    int end = fieldEnd(parcel, parcel.readInt());
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      int next = fieldEnd(parcel, header);
      switch (header & 0xFFFF) {
        case 1:
          enabled = parcel.readInt() != 0;
          break;
        case 2:
          binder = parcel.readStrongBinder();
          break;
      }
      // Jumping to the field's computed end, rather than just past what was read, keeps the next
      // header aligned and skips unknown fields.
      parcel.setDataPosition(next);
    }
    return new FlagBinderParcel(enabled, binder);
  }

  /**
   * Where the field whose header word was just read ends. The size is the header's upper half; 0xFFFF
   * there means the size is in the next word.
   */
  static int fieldEnd(Parcel parcel, int header) {
    // For example, header 0x00040001 gives size 4, so the field ends 4 bytes on. With 0xFFFF0002
    // the size is read from the next word and counted from after that word.
    int size = header >>> 16;
    if (size == 0xFFFF) {
      size = parcel.readInt();
    }
    return parcel.dataPosition() + size;
  }

  @Override
  public FlagBinderParcel[] newArray(int size) {
    return new FlagBinderParcel[size];
  }
}
