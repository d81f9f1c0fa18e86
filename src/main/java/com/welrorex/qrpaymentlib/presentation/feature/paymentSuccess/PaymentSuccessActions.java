/*
 * Wraps three payment success exit actions in a Function0, and each of them takes the stored view
 * model and navigation.
 */
package com.welrorex.qrpaymentlib.presentation.feature.paymentSuccess;

import kotlin.jvm.functions.Function0;

import com.welrorex.mpfoundation.navigation.Navigation;

/** Zero-argument callback that runs the payment success action selected by {@code kind} with the captured view model and navigation. */
public final class PaymentSuccessActions implements Function0 {
    public final int kind;
    public final PaymentSuccessViewModel viewModel;
    public final Navigation navigation;

    public PaymentSuccessActions(PaymentSuccessViewModel viewModel, Navigation navigation, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 call two differently named helper classes that share the method name
        // exitQRPaymentAction. Selector 2 and any other value fall back to handleExitQRPayment.
        // Both fields are passed as stored, so a null view model or navigation reaches the helper
        // without a check.
        switch (kind) {
            case 0:
                return PaymentSuccessViewKt$PaymentSuccessView$3$1$1.exitQRPaymentAction(viewModel, navigation);
            case 1:
                return PaymentSuccessViewKt$PaymentSuccessView$3$1$2.exitQRPaymentAction(viewModel, navigation);
            default:
                return PaymentSuccessViewKt.handleExitQRPayment(viewModel, navigation);
        }
    }
}
