// Stand-in (compile only) for a minified Play Core internal type; nothing in the app calls it.
package assetpacks;

import android.content.Context;

public interface ContextSource {
    Context getContext();
}
