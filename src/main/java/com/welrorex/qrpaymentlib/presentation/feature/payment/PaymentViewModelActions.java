/*
 * Bundles seven payment screen actions behind one Function0 that stores an untyped target and a
 * selector. invoke casts the target to the type its selector needs and passes it to a static
 * helper.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment;

import kotlin.jvm.functions.Function0;

import com.welrorex.mpfoundation.navigation.Navigation;

/** Zero-argument callback that runs the payment action selected by {@code kind} on the captured target. */
public final class PaymentViewModelActions implements Function0 {
    public final int kind;
    /**
     * Must be a PaymentViewModel for selectors 0 to 5, and a Navigation for 6 or any other value.
     * The wrong type throws ClassCastException when invoke runs, not at construction.
     */
    public final Object target;

    public PaymentViewModelActions(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PaymentViewKt$PaymentView$2$1$3.dismissMoneyBalancesSheet((PaymentViewModel) target);
            case 1:
                return PaymentViewKt$PaymentView$2$1$3.closeMoneyBalancesSheet((PaymentViewModel) target);
            case 2:
                return PaymentViewKt$PaymentView$2$1$3.clickStoredCardClose((PaymentViewModel) target);
            case 3:
                return PaymentViewKt$PaymentView$2$1$3.clickStoredCardContinue((PaymentViewModel) target);
            case 4:
                return PaymentViewKt$PaymentView$2$1$3$1.moneyBalanceRightSideClick((PaymentViewModel) target);
            case 5:
                return PaymentViewKt$PaymentView$2$1$3$1.changeCardButtonClick((PaymentViewModel) target);
            default:
                return PaymentViewModel.navigateToPaymentSuccess((Navigation) target);
        }
    }
}
