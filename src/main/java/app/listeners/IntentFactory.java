package app.listeners;

import android.content.Intent;
import android.net.Uri;

public final class IntentFactory {
    /**
     * Arguments, in order: action, MIME type, and the extra key under which uri is stored.
     */
    public static Intent createShareIntent(String str, String str2, String str3, Uri uri) {
        Intent intent = new Intent(str);
        intent.setType(str2);
        intent.putExtra(str3, uri);
        return intent;
    }
}
