/*
 * Rebuilds the parcel from a size-prefixed list of fields, using FlagBinderParcelCreator.fieldEnd
 * for every size. Fields may come in any order. Missing ones keep false or null, and unknown ids
 * are stepped over.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back what AppEventListenerParcel.writeToParcel writes: field 1 the flag, field 2 the
 * listener's binder (absent when there is no listener), field 3 the second binder.
 */
public final class AppEventListenerParcelCreator implements Parcelable.Creator<AppEventListenerParcel> {

  @Override
  public AppEventListenerParcel createFromParcel(Parcel parcel) {
    boolean enabled = false;
    IBinder binder = null;
    IBinder listenerBinder = null;
    // The first word is the outer header; only its size is used, to find where this object's
    // fields stop.
    int end = FlagBinderParcelCreator.fieldEnd(parcel, parcel.readInt());
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      int next = FlagBinderParcelCreator.fieldEnd(parcel, header);
      // The low 16 bits are the field id; for example, header 0x00040001 is field 1 with 4 bytes.
      switch (header & 0xFFFF) {
        case 1:
          enabled = parcel.readInt() != 0;
          break;
        case 2:
          binder = parcel.readStrongBinder();
          break;
        case 3:
          listenerBinder = parcel.readStrongBinder();
          break;
      }
      parcel.setDataPosition(next);
    }
    return new AppEventListenerParcel(enabled, binder, listenerBinder);
  }

  @Override
  public AppEventListenerParcel[] newArray(int size) {
    return new AppEventListenerParcel[size];
  }
}
