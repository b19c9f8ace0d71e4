package libversion;

import android.content.Context;

import d7.c0_2;

public final class VersionComponentFactory implements d7.f_2 {
    public final String name;
    public final LibraryVersionComponents.VersionExtractor extractor;

    public VersionComponentFactory(String str, LibraryVersionComponents.VersionExtractor versionExtractor) {
        this.name = str;
        this.extractor = versionExtractor;
    }

    @Override
    public final Object a(d7.d_2 container) {
        // The extractor's result becomes the version. If it returns null, the
        // AutoValue_LibraryVersion constructor throws "Null version".
        return new AutoValue_LibraryVersion(this.name, this.extractor.extract((Context) ((c0_2) container).a(Context.class)));
    }
}
