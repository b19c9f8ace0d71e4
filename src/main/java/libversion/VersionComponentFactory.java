/*
 * Builds a LibraryVersion on demand: it fetches the Context from the component container, passes
 * it to the extractor to get the version, and pairs that with the fixed name.
 */
package libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRuntime;

public final class VersionComponentFactory implements ComponentFactory {
    public final String name;
    public final LibraryVersionComponents.VersionExtractor extractor;

    public VersionComponentFactory(String name, LibraryVersionComponents.VersionExtractor versionExtractor) {
        this.name = name;
        this.extractor = versionExtractor;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // A null name or extracted version throws NullPointerException from the
        // AutoValue_LibraryVersion constructor.
        return new AutoValue_LibraryVersion(this.name, this.extractor.extract((Context) ((ComponentRuntime) container).get(Context.class)));
    }
}
