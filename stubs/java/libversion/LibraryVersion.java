// Stand-in (compile only) for Firebase's library-version value (name and version); nothing in the app calls it.
package libversion;

public abstract class LibraryVersion {
    public abstract String libraryName();

    public abstract String version();
}
