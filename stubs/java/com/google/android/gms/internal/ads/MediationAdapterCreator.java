// Stands in for the Mobile Ads SDK: the mediation adapter creator; it carries nothing.
package com.google.android.gms.internal.ads;

public class MediationAdapterCreator {
}
