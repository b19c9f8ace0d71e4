// Stands in for the Mobile Ads SDK: an ad request; it carries nothing.
package ads;

public class LoadRequest {
    public LoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
