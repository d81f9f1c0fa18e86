// Stand-in for Google Mobile Ads' NativeCustomFormatAd (API not served): a loaded custom-format ad and the
// listeners an AdLoader takes for it.
package com.google.android.gms.ads.nativead;

public interface NativeCustomFormatAd {
    void recordImpression();

    void performClick(String assetName);

    /** The text asset of that name, or null when the ad has none (real API: getText(String)). */
    CharSequence getText(String assetName);

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
