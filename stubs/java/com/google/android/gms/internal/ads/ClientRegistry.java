// Stands in for the Mobile Ads SDK: the singleton that holds the internal client factory.
package com.google.android.gms.internal.ads;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public ClientFactory clientFactory = new ClientFactory();
}
