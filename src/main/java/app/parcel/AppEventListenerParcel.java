package app.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.w5_2;
import com.google.android.gms.internal.ads.x5_2;

import v4.vb;

/** Parcel carrying a flag, an app event listener and a second binder. */
@Deprecated
public final class AppEventListenerParcel extends o4.a_2 {

  /** The creator instance. */
  @NonNull
  public static final Parcelable.Creator<AppEventListenerParcel> CREATOR = new AppEventListenerParcelCreator();

  public final boolean enabled;

  public final x5_2 listener;

  public final IBinder listenerBinder;

  public AppEventListenerParcel(
      boolean enabled, IBinder binder, IBinder listenerBinder) {
    this.enabled = enabled;
    x5_2 listener = null;
    // A null binder leaves listener null, and writeToParcel then writes a null binder for field 2.
    if (binder != null) {
      int n = vb.n;
      // A local object that already implements x5_2 is used as is. Any other binder is wrapped in
      // a w5_2.
      IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
      if (queryLocalInterface instanceof x5_2) {
        listener = (x5_2) queryLocalInterface;
      } else {
        listener = new w5_2(binder);
      }
    }
    this.listener = listener;
    this.listenerBinder = listenerBinder;
  }

  /**
   * Writes to {@code parcel} an AppEventListenerParcel resulting from {@code enabled} and {@code
   * listener}.
   */
  @Override
  public final void writeToParcel(@NonNull Parcel parcel, int flags) {
    int headerPosition = o4.d_2.j(parcel, 20293);
    boolean enabled = this.enabled;
    parcel.writeInt(262145);
    parcel.writeInt(enabled ? 1 : 0);
    x5_2 listener = this.listener;
    // Field 2 writes the listener's binder back, so a listener built from a binder round-trips.
    // Field 3 carries listenerBinder unchanged.
    o4.d_2.c(parcel, 2, listener == null ? null : listener.asBinder(), false);
    o4.d_2.c(parcel, 3, this.listenerBinder, false);
    o4.d_2.k(parcel, headerPosition);
  }
}
