/*
 * Turns four onboarding result handlers into one Function1. The constructor fixes the view model
 * and selector, and invoke casts its single argument to the type the chosen handler expects before
 * forwarding both.
 */
package com.welrorex.qrpaymentlib.presentation.feature.onboarding;

import com.welrorex.qrpaymentshared.domain.network.ResponseRedirect;
import com.welrorex.qrpaymentshared.domain.network.ResponseEncodingError;

import kotlin.jvm.functions.Function1;

/** One-argument callback that passes its argument to the onboarding handler selected by {@code kind}. */
public final class OnboardingResultHandlers implements Function1 {
    public final int kind;
    public final OnboardingViewModel viewModel;

    public OnboardingResultHandlers(OnboardingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        // The argument's runtime type must match the selector: 0 needs a ResponseEncodingError, 1
        // a ResponseRedirect, and 2 or any other value an Exception. A mismatch throws
        // ClassCastException, while null passes every cast.
        switch (kind) {
            case 0:
                return OnboardingViewModel$activateWallet$2.onCreateUserSucceeded(viewModel, (ResponseEncodingError) result);
            case 1:
                return OnboardingViewModel$activateWallet$2.onCreateUserFailed(viewModel, (ResponseRedirect) result);
            case 2:
                return OnboardingViewModel.onActivateWalletError(viewModel, (Exception) result);
            default:
                return OnboardingViewModel.onCheckMasterPassError(viewModel, (Exception) result);
        }
    }
}
