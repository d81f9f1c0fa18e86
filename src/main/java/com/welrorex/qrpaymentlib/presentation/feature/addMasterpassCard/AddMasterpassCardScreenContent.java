/*
 * Serves as the content body for four Compose screens that each take a Navigation and an int.
 * invoke receives the Composer and an Integer, then forwards all four values to the screen chosen
 * by variant: add card, link to merchant, bank OTP or Masterpass OTP.
 */
package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard;

import androidx.compose.runtime.Composer;

import com.welrorex.mpfoundation.navigation.Navigation;
import com.welrorex.qrpaymentlib.presentation.feature.linkToMerchantView.LinkToMerchantScreenKt;
import com.welrorex.qrpaymentlib.presentation.feature.otpView.OtpBankScreenKt;
import com.welrorex.qrpaymentlib.presentation.feature.otpView.OtpMasterpassScreenKt;

import kotlin.jvm.functions.Function2;

public final class AddMasterpassCardScreenContent implements Function2 {
    public final Navigation navigation;
    /**
     * Passed unchanged as the screen's second parameter on every call; its meaning lies with each
     * screen function.
     */
    public final int argument;
    public final int variant;

    public AddMasterpassCardScreenContent(Navigation navigation, int i, int i2) {
        this.variant = i2;
        this.navigation = navigation;
        this.argument = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant above 2, not only 3, lands on the Masterpass OTP screen.
        switch (this.variant) {
            case 0:
                return AddCardScreenKt.recomposeAddCardScreen(this.navigation, this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return LinkToMerchantScreenKt.recomposeLinkToMerchantScreen(this.navigation, this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return OtpBankScreenKt.restartBankOtpScreen(this.navigation, this.argument, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OtpMasterpassScreenKt.masterpassOtpScreenUpdate(this.navigation, this.argument, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
