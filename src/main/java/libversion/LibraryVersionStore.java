/*
 * Holds the shared set of LibraryVersion entries that HeartBeatInfoImpl reads for its user agent;
 * LibraryVersionFactory builds it with mode 0, which gives a HashSet with no fixed order.
 */
package libversion;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class LibraryVersionStore {
    public static volatile LibraryVersionStore instance;
    public final Set<LibraryVersion> heartBeats;

    public LibraryVersionStore(int mode) {
        // Mode 1 keeps insertion order.
        if (mode != 1) {
            this.heartBeats = new HashSet<>();
            return;
        }
        this.heartBeats = new LinkedHashSet<>();
    }

    public synchronized void removeHeartBeat(LibraryVersion entry) {
        this.heartBeats.remove(entry);
    }
}
