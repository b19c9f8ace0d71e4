package libversion;

import d7.c0_2;

import java.util.Set;

public final class LibraryVersionFactory implements d7.f_2 {
    public static final LibraryVersionFactory instance = new LibraryVersionFactory();

    @Override
    public final Object a(d7.d_2 container) {
        // Collects every registered LibraryVersion for this container.
        Set versions = ((c0_2) container).b(LibraryVersion.class);
        LibraryVersionStore libraryVersionStore = LibraryVersionStore.instance;
        // Double-checked lazy creation of the shared store. The volatile field and the class lock
        // ensure that concurrent callers end up with one instance.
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
