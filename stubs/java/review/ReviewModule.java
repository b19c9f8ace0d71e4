// Stands in for Play Core: the module the in-app update component is built from; it keeps nothing.
package review;

import android.content.Context;

public class ReviewModule {
    public ReviewModule(Context context) {
    }
}
