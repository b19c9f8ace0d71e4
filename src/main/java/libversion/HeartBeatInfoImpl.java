/*
 * Builds a user-agent string from library versions. The set given at construction is joined once
 * into name, and each getUserAgent call appends the current entries of the shared
 * LibraryVersionStore. Entries are written as name/version, separated by single spaces.
 */
package libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class HeartBeatInfoImpl implements HeartBeatInfo {
    public final String name;
    public final LibraryVersionStore store;

    @Override
    public String getUserAgent() {
        LibraryVersionStore libraryVersionStore = this.store;
        Set<LibraryVersion> set;
        synchronized (libraryVersionStore.heartBeats) {
            set = Collections.unmodifiableSet(libraryVersionStore.heartBeats);
        }
        // With an empty store the result is just the construction-time text, e.g. "a/1"; with
        // store entry b/2 it becomes "a/1 b/2".
        if (set.isEmpty()) {
            return this.name;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(this.name);
        builder.append(' ');
        LibraryVersionStore libraryVersionStore2 = this.store;
        Set<LibraryVersion> set2;
        synchronized (libraryVersionStore2.heartBeats) {
            set2 = Collections.unmodifiableSet(libraryVersionStore2.heartBeats);
        }
        builder.append(joinVersions(set2));
        return builder.toString();
    }

    public HeartBeatInfoImpl(Set<LibraryVersion> set, LibraryVersionStore libraryVersionStore) {
        this.name = joinVersions(set);
        this.store = libraryVersionStore;
    }

    /**
     * Order follows the set's iterator, and an empty set yields an empty string.
     */
    public static String joinVersions(Set<LibraryVersion> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            builder.append(next.libraryName());
            builder.append('/');
            builder.append(next.version());
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}
