// Stands in for Play Core: the module that carries the context for the in-app update client.
package review;

import android.content.Context;

public class ReviewModule {
    public final Context context;

    public ReviewModule(Context context) {
        this.context = context;
    }
}
