/*
 * Creates Firebase components that each supply a LibraryVersion, taken either from fixed strings
 * or from a string derived from the app Context when the component is built.
 */
package libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.InstanceFactory;

public class LibraryVersionComponents {

    public interface VersionExtractor<T> {
        String extract(T t);
    }

    public static Component<?> createLibraryVersionComponent(String name, String version) {
        // A null name or version throws NullPointerException here, when the component is defined.
        AutoValue_LibraryVersion libraryVersion = new AutoValue_LibraryVersion(name, version);
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new InstanceFactory(libraryVersion);
        return builder.build();
    }

    public static Component<?> createComponentWithContext(String name, VersionExtractor<Context> versionExtractor) {
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        // Declares the Context dependency that VersionComponentFactory later fetches from the
        // container.
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory = new VersionComponentFactory(name, versionExtractor);
        return builder.build();
    }
}
