// Stands in for the Mobile Ads SDK: native ad options as handed to the loader builder; carries nothing.
package adinternal;

import nativead.NativeOptions;

public class NativeOptionsParcel {
    public NativeOptionsParcel(NativeOptions options) {
    }
}
