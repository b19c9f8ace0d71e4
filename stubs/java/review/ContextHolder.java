// Stands in for Play Core: carries the context for the in-app review manager.
package review;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
