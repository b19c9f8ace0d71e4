// Stand-in (compile only) for a minified Google Play services internal type (an API client and its settings); nothing in the app calls it.
package l4;

import android.content.Context;

import app.tasks.Task;

public class c_2<O> {
    public c_2(Context context, l4.a_2<O> api, O options, a_2 settings) {
    }

    public <T> Task<T> c(int method, Object call) {
        return null;
    }

    public static class a_2 {
        public static a_2 b;
    }
}
