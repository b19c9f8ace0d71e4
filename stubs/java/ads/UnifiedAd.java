// Stands in for the Mobile Ads SDK: a native ad, which has only a headline.
package ads;

public class UnifiedAd {
    public final String headline;

    public UnifiedAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface LoadListener {
        void onNativeAdLoaded(UnifiedAd nativeAd);
    }
}
