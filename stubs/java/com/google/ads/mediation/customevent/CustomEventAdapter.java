// Stand-in (compile only) for the Mobile Ads custom event adapter; nothing in the app calls it.
package com.google.ads.mediation.customevent;

public class CustomEventAdapter {
}
