// Stands in for the Mobile Ads SDK: the error a failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError {
}
