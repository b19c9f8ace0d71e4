// Stands in for the Mobile Ads SDK: a native ad request built from its parameters.
package adinternal;

public class RequestData {
    public RequestData(RequestParams params) {
    }
}
