/*
 * Builds an Intent from an action, a MIME type and one Uri extra stored under the given key.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

public final class IntentFactory {
    public static Intent createShareIntent(String action, String type, String extraKey, Uri uri) {
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(extraKey, uri);
        return intent;
    }
}
