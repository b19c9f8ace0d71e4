// Stands in for the Mobile Ads SDK: the initialization status, which lists no adapters.
package v3;

import java.util.HashMap;
import java.util.Map;

import adstatus.AdapterInfo;

public class b_2 {
    public Map<String, AdapterInfo> getAdapterStatusMap() {
        return new HashMap<>();
    }
}
