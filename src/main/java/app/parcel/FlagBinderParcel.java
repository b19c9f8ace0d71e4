package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/** Flag parcel with a single Binder. */
public final class FlagBinderParcel extends o4.AbstractSafeParcelable {

  /** The creator instance. */
  @NonNull
  public static final Parcelable.Creator<FlagBinderParcel> CREATOR = new FlagBinderParcelCreator();

  public final boolean enabled;

  public final IBinder binder;

  public FlagBinderParcel(boolean enabled, IBinder binder) {
    this.enabled = enabled;
    this.binder = binder;
  }

  /**
   * Writes to {@code parcel} a FlagBinderParcel resulting from {@code enabled} and
   * {@code binder}.
   */
  @Override
  public final void writeToParcel(@NonNull Parcel parcel, int flags) {
    // The flag is written inline after its own header word, the binder follows as field 2, and the
    // object header is closed with the position saved here.
    int headerPosition = o4.SafeParcelWriter.beginVariableData(parcel, 20293);
    boolean enabled = this.enabled;
    parcel.writeInt(262145);
    parcel.writeInt(enabled ? 1 : 0);
    o4.SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
    o4.SafeParcelWriter.finishVariableData(parcel, headerPosition);
  }
}
