/*
 * Creates the HeartBeatInfoImpl component from the set of LibraryVersion values the container
 * provides, paired with one shared LibraryVersionStore.
 */
package libversion;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRuntime;

import java.util.Set;

public final class LibraryVersionFactory implements ComponentFactory {
    public static final LibraryVersionFactory instance = new LibraryVersionFactory();

    @Override
    public final Object create(ComponentContainer container) {
        Set versions = ((ComponentRuntime) container).setOf(LibraryVersion.class);
        // Lazy creation with a second check under the class lock, so concurrent first calls share
        // one store; the volatile instance field makes the stored reference visible across
        // threads.
        LibraryVersionStore libraryVersionStore = LibraryVersionStore.instance;
        if (libraryVersionStore == null) {
            synchronized (LibraryVersionStore.class) {
                LibraryVersionStore libraryVersionStore2 = LibraryVersionStore.instance;
                libraryVersionStore = libraryVersionStore2 == null ? new LibraryVersionStore(0) : libraryVersionStore2;
                LibraryVersionStore.instance = libraryVersionStore;
            }
        }
        return new HeartBeatInfoImpl(versions, libraryVersionStore);
    }
}
