package com.welrorex.qrpaymentlib.presentation.feature.payment;

import kotlin.jvm.functions.Function0;

import com.welrorex.mpfoundation.navigation.Navigation;

/** Zero-argument callback that runs the payment action selected by {@code kind} with the captured view model and navigation. */
public final class PaymentActions implements Function0 {
    public final int kind;
    public final PaymentViewModel viewModel;
    public final Navigation navigation;

    public PaymentActions(PaymentViewModel viewModel, Navigation navigation, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 both call the same exitPaymentClick method. Any
        // kind other than 0 or 1 reaches it too.
        switch (kind) {
            case 0:
                return PaymentViewKt$PaymentView$2$1$1.exitPaymentClick(viewModel, navigation);
            case 1:
                return PaymentViewKt$PaymentView$2$1$2.submitPaymentClick(viewModel, navigation);
            default:
                return PaymentViewKt$PaymentView$2$1$1.exitPaymentClick(viewModel, navigation);
        }
    }
}
