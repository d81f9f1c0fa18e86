// Stand-in for Google Mobile Ads' AdListener (API not served): the load callbacks an AdLoader reports to.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
