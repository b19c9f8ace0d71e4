// Stands in for the Mobile Ads SDK: the internal client factory; it carries nothing.
package com.google.android.gms.internal.ads;

public class ClientFactory {
}
