/*
 * Exit action for the cancel-success screen, bundling the view model and the Navigation that each
 * of three exit handlers takes.
 */
package com.welrorex.qrpaymentlib.presentation.feature.cancelSuccess;

import com.welrorex.mpfoundation.navigation.Navigation;

import kotlin.jvm.functions.Function0;

public final class CancelSuccessViewAction implements Function0 {
    public final CancelSuccessViewModel viewModel;
    public final Navigation navigation;
    public final int variant;

    public CancelSuccessViewAction(CancelSuccessViewModel cancelSuccessViewModel, Navigation navigation, int i) {
        this.variant = i;
        this.viewModel = cancelSuccessViewModel;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 reach handlers in two nested lambda classes, and any other value calls
        // the file-level exitQrPayment. All three get the same pair of arguments.
        switch (this.variant) {
            case 0:
                return CancelSuccessViewKt$CancelSuccessView$2$1$1.exitQrPayment(this.viewModel, this.navigation);
            case 1:
                return CancelSuccessViewKt$CancelSuccessView$2$1$2.exitQrPayment(this.viewModel, this.navigation);
            default:
                return CancelSuccessViewKt.exitQrPayment(this.viewModel, this.navigation);
        }
    }
}
