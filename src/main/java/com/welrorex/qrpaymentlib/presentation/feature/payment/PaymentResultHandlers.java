/*
 * Routes a single callback argument to one of four payment handlers, chosen by the selector given
 * at construction, and casts the argument for that handler.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment;

import kotlin.jvm.functions.Function1;

/** One-argument callback that passes its argument to the payment handler selected by {@code kind}. */
public final class PaymentResultHandlers implements Function1 {
    public final int kind;
    public final PaymentViewModel viewModel;

    public PaymentResultHandlers(PaymentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // Auto-unboxing the Boolean means a null argument throws NullPointerException
                // here, unlike the reference casts in the other branches.
                boolean checked = (Boolean) p0;
                return PaymentViewKt$PaymentView$2$1$3$1.toggleUseMoneyBalancesChecked(viewModel, checked);
            case 1:
                return PaymentViewModel.showSubmitPaymentError(viewModel, (Exception) p0);
            case 2:
                return PaymentViewModel.showCompletionWarning(viewModel, (String) p0);
            // Selector 3 and any other value reach here, and a Throwable cast accepts every
            // exception type.
            default:
                return PaymentViewModel.showCompletionError(viewModel, (Throwable) p0);
        }
    }
}
