/*
 * Click action tied to a LoyaltyQrSuccessViewModel, with variant choosing one of three handlers.
 */
package com.welrorex.qrpaymentlib.presentation.feature.loyaltyQrSuccess;

import kotlin.jvm.functions.Function0;

public final class LoyaltyQrSuccessViewAction implements Function0 {
    public final LoyaltyQrSuccessViewModel viewModel;
    public final int variant;

    public LoyaltyQrSuccessViewAction(LoyaltyQrSuccessViewModel loyaltyQrSuccessViewModel, int i) {
        this.variant = i;
        this.viewModel = loyaltyQrSuccessViewModel;
    }

    @Override
    public final Object invoke() {
        // 0 runs a nested click handler and 1 runs the screen's exit action. Any other value
        // triggers navigation to payment through the view model's static method.
        switch (this.variant) {
            case 0:
                return LoyaltyQrSuccessViewKt$LoyaltyQrSuccessView$5$1$1.onClick(this.viewModel);
            case 1:
                return LoyaltyQrSuccessViewKt.exitLoyaltyQrSuccessViewAction(this.viewModel);
            default:
                return LoyaltyQrSuccessViewModel.triggerNavigateToPayment(this.viewModel);
        }
    }
}
