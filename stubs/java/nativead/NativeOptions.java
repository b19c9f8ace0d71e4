// Stands in for the Mobile Ads SDK: native ad options; they carry nothing.
package nativead;

public class NativeOptions {
    public NativeOptions(Builder builder) {
    }

    public static class Builder {
    }
}
