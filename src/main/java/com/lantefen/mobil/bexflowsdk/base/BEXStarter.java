package com.lantefen.mobil.bexflowsdk.base;

import android.content.Context;

import com.lantefen.mobil.bexflowsdk.flow.launcher.BexFlowLauncher;
import com.lantefen.mobil.bexflowsdk.en.Environment;

/**
 * <p>BEXFlow Starter Utility Class</p>
 */
public class BEXStarter {

    /**
     * This method will launch BEx Flow.
     */
    public static void startBexFlow(Context context, Environment environment, String orderId, String sdkKey, String sdkToken, BEXPaymentListener bexPaymentListener) {
        // Passes every argument unchanged to the launcher. Nothing is checked or defaulted here,
        // so null handling is up to the launcher.
        BexFlowLauncher.start(context, environment, orderId, sdkKey, sdkToken, bexPaymentListener);
    }

    /**
     * This method will launch BEx Flow for QR.
     */
    public static void startBexFlowForQR(Context context, Environment environment, String orderId, String sdkKey, String sdkToken, String qrToken, BEXPaymentQRListener bexPaymentQRListener) {
        // Same as startBexFlow plus the QR token. Results arrive through BEXPaymentQRListener
        // instead of BEXPaymentListener.
        BexFlowLauncher.startForQR(context, environment, orderId, sdkKey, sdkToken, qrToken, bexPaymentQRListener);
    }
}
