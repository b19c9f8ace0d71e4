// Stands in for the Mobile Ads SDK: one adapter's initialization status.
package adstatus;

public class AdapterInfo {
    public String getDescription() {
        return "";
    }

    public int getLatency() {
        return 0;
    }
}
