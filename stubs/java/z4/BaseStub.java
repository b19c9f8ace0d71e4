// Stand-in (compile only) for Google Play services' base binder stub; nothing in the app calls it.
package z4;

import android.os.Binder;
import android.os.IInterface;

public abstract class BaseStub extends Binder implements IInterface {
    public BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }
}
