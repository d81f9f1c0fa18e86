// Stand-in for Google Mobile Ads' MobileAds (play-services-ads-api, which holds the public API, is not
// served; play-services-ads 25.5.0 alone carries none of it). No ad service can be had here: initialize
// finishes at once with no adapters and reports that to the listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static final InitializationStatus STATUS = new InitializationStatus() { };

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(STATUS);
        }
    }
}
