// Stand-in (compile only) for a minified Mobile Ads SDK internal type; nothing in the app calls it.
package measurement;

import request.RequestParams;

public interface SessionCallback {
    RequestParams build(ContentRequest contentRequest);
}
