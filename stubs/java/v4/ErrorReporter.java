// Stand-in (compile only) for a minified Mobile Ads SDK internal type; nothing in the app calls it.
package v4;

import org.json.JSONObject;

public interface ErrorReporter {
    void dispatchEvent(String event, JSONObject data);
}
