package libversion;

import android.content.Context;

import d7.o_2;

public class LibraryVersionComponents {

    public interface VersionExtractor<T> {
        String extract(T t);
    }

    /**
     * A fixed name and version are checked for null here, when the component is created.
     */
    public static d7.c_2<?> createLibraryVersionComponent(String str, String str2) {
        AutoValue_LibraryVersion libraryVersion = new AutoValue_LibraryVersion(str, str2);
        d7.c_2.b_2 builder = d7.c_2.a(LibraryVersion.class);
        builder.d = 1;
        builder.e = new d7.b_2(libraryVersion);
        return builder.b();
    }

    /**
     * Declares a Context dependency so the factory can fetch the context. The version is computed
     * only when the factory runs.
     */
    public static d7.c_2<?> createComponentWithContext(String str, VersionExtractor<Context> versionExtractor) {
        d7.c_2.b_2 builder = d7.c_2.a(LibraryVersion.class);
        builder.d = 1;
        builder.a(new o_2(Context.class, 1, 0));
        builder.e = new VersionComponentFactory(str, versionExtractor);
        return builder.b();
    }
}
