/*
 * Back-press action for the 3-D Secure web view that holds the Navigation and 3-D Secure data both
 * of its handlers need.
 */
package com.welrorex.qrpaymentlib.presentation.feature.masterPass3DWebView;

import com.welrorex.mpfoundation.navigation.Navigation;

import kotlin.jvm.functions.Function0;

public final class MasterPass3DWebViewAction implements Function0 {
    public final Navigation navigation;
    /**
     * Passed along with navigation to whichever back handler runs; it is not read in this class.
     */
    public final ThreeDSecureDataModel threeDSecureData;
    public final int variant;

    public MasterPass3DWebViewAction(Navigation navigation, ThreeDSecureDataModel threeDSecureDataModel, int i) {
        this.variant = i;
        this.navigation = navigation;
        this.threeDSecureData = threeDSecureDataModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 uses the nested lambda's handler, and other values use the file-level one.
        switch (this.variant) {
            case 0:
                return MasterPass3DWebViewKt$MasterPass3DWebView$4.onBackPressed(this.navigation, this.threeDSecureData);
            default:
                return MasterPass3DWebViewKt.onBackPressed(this.navigation, this.threeDSecureData);
        }
    }
}
