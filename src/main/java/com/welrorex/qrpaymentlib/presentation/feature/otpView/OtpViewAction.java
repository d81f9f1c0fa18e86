/*
 * Holds the state for one of two OTP view actions, picked by which constructor runs rather than by
 * a passed selector. Each constructor fixes kind and stores its extra value in the shared payload
 * field. invoke casts payload back to the type its kind implies.
 */
package com.welrorex.qrpaymentlib.presentation.feature.otpView;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import com.welrorex.mpfoundation.navigation.Navigation;

/** Zero-argument callback for the OTP view: verify click ({@code kind} 0) or exit dialog ({@code kind} 1). */
public final class OtpViewAction implements Function0 {
    public final int kind;
    public final OtpViewModel viewModel;
    public final OtpType otpType;
    /**
     * This is a MutableState holding the entered OTP when kind is 0, and a Navigation when kind is
     * 1. The casts in invoke depend on this pairing.
     */
    public final Object payload;

    public OtpViewAction(OtpType otpType, OtpViewModel viewModel, Navigation navigation) {
        this.kind = 1;
        this.otpType = otpType;
        this.viewModel = viewModel;
        this.payload = navigation;
    }

    public OtpViewAction(MutableState enteredOtp, OtpViewModel viewModel, OtpType otpType) {
        this.kind = 0;
        this.payload = enteredOtp;
        this.viewModel = viewModel;
        this.otpType = otpType;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return OtpViewKt$OtpView$2.invokeVerifyClick((MutableState) payload, viewModel, otpType);
            default:
                Navigation navigation = (Navigation) payload;
                return OtpBaseScreenKt.buildExitDialog(otpType, viewModel, navigation);
        }
    }
}
