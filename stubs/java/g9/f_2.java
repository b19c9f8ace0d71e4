// Stand-in (compile only) for OkHttp's connection pool internals (private in the served OkHttp); nothing in the app calls it.
package g9;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public abstract class f_2 {
    public static Executor g;
    public int a;
    public long b;
    public ArrayDeque<e_2> d;
    public boolean f;

    public abstract int b(e_2 connection, long now);
}
