// Stand-in (compile only) for a minified Mobile Ads SDK internal type; nothing in the app calls it.
package request;

import measurement.ContentRequest;

public class RequestParams {
    public RequestParams copy() {
        return null;
    }

    public void put(String key, ContentRequest contentRequest) {
    }
}
