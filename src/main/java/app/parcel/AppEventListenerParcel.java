package app.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.AppEventListenerProxy;
import com.google.android.gms.internal.ads.IAppEventListener;

import v4.vb;

/** Parcel carrying a flag, an app event listener and a second binder. */
@Deprecated
public final class AppEventListenerParcel extends o4.AbstractSafeParcelable {

  /** The creator instance. */
  @NonNull
  public static final Parcelable.Creator<AppEventListenerParcel> CREATOR = new AppEventListenerParcelCreator();

  public final boolean enabled;

  public final IAppEventListener listener;

  public final IBinder listenerBinder;

  public AppEventListenerParcel(
      boolean enabled, IBinder binder, IBinder listenerBinder) {
    this.enabled = enabled;
    IAppEventListener listener = null;
    // A null binder leaves listener null, and writeToParcel then writes a null binder for field 2.
    if (binder != null) {
      int n = vb.n;
      // A local object that already implements IAppEventListener is used as is. Any other binder is wrapped in
      // an AppEventListenerProxy.
      IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
      if (queryLocalInterface instanceof IAppEventListener) {
        listener = (IAppEventListener) queryLocalInterface;
      } else {
        listener = new AppEventListenerProxy(binder);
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
    int headerPosition = o4.SafeParcelWriter.beginVariableData(parcel, 20293);
    boolean enabled = this.enabled;
    parcel.writeInt(262145);
    parcel.writeInt(enabled ? 1 : 0);
    IAppEventListener listener = this.listener;
    // Field 2 writes the listener's binder back, so a listener built from a binder round-trips.
    // Field 3 carries listenerBinder unchanged.
    o4.SafeParcelWriter.writeIBinder(parcel, 2, listener == null ? null : listener.asBinder(), false);
    o4.SafeParcelWriter.writeIBinder(parcel, 3, this.listenerBinder, false);
    o4.SafeParcelWriter.finishVariableData(parcel, headerPosition);
  }
}
