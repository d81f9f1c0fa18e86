package com.lantefen.mobil.bexflowsdk.flow.launcher;

import android.content.Context;
import android.util.Log;

import com.lantefen.mobil.bexflowsdk.base.BEXPaymentListener;
import com.lantefen.mobil.bexflowsdk.base.BEXPaymentQRListener;
import com.lantefen.mobil.bexflowsdk.en.Environment;

/**
 * Stand-in for the bank-wallet flow SDK's launcher (the SDK is not served; see README). The bank's
 * own payment screens can't be had here, so a started flow only logs its order and reports
 * nothing: the order's payment stays pending, never reported as made.
 */
public final class BexFlowLauncher {
    private static final String TAG = "BexFlow";

    private BexFlowLauncher() {
    }

    public static void start(Context context, Environment environment, String orderId, String sdkKey, String sdkToken,
                             BEXPaymentListener listener) {
        Log.i(TAG, "bank-wallet flow not available; order " + orderId + " stays pending");
    }

    public static void startForQR(Context context, Environment environment, String orderId, String sdkKey, String sdkToken,
                                  String qrToken, BEXPaymentQRListener listener) {
        Log.i(TAG, "bank-wallet QR flow not available; order " + orderId + " stays pending");
    }
}
