// Stands in for the Mobile Ads SDK: the internal client factory; it carries nothing.
package adinternal;

public class ClientFactory {
}
