// Stand-in (compile only) for a minified Play Core internal type; nothing in the app calls it.
package core;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class PackageEnabler {
    public static void setEnabledSetting(PackageManager packageManager, ComponentName component, int state) {
    }
}
