// Stand-in (compile only) for Firebase's heart-beat user-agent source; nothing in the app calls it.
package libversion;

public interface HeartBeatInfo {
    String getUserAgent();
}
