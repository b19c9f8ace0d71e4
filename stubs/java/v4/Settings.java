// Stand-in (compile only) for a minified Mobile Ads SDK internal type (the flag settings); nothing in the app calls it.
package v4;

import java.util.Map;

public class Settings {
    public static Settings instance;
    public Map<Object, Object> flags;
}
