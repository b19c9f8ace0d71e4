// Stand-in (compile only) for OkHttp's connection pool internals (private in the served OkHttp); nothing in the app calls it.
package g9;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public abstract class RealConnectionPool {
    public static Executor executor;
    public int maxIdleConnections;
    public long keepAliveDurationNs;
    public ArrayDeque<RealConnection> connections;
    public boolean cleanupRunning;

    public abstract int pruneAndGetAllocationCount(RealConnection connection, long now);
}
