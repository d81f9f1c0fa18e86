// Stand-in for Google Mobile Ads' InitializationStatus (API not served): what MobileAds.initialize reports.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
