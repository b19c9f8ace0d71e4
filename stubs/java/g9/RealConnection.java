// Stand-in (compile only) for OkHttp's pooled connection internals (private in the served OkHttp); nothing in the app calls it.
package g9;

import java.net.Socket;

public class RealConnection {
    public Socket socket;
    public long idleAtNanos;
}
