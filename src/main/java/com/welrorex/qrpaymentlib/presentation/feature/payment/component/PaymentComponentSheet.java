/*
 * Re-runs either the money balances sheet or the payment summary composable with the amount, item
 * list and changed flags captured at construction. The two constructors differ only in parameter
 * order, and that order alone sets kind: items first gives 0, amount first gives 1.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment.component;

import androidx.compose.runtime.Composer;

import com.welrorex.qrpaymentlib.presentation.feature.payment.component.paymentSummary.PaymentSummaryKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Restart callback that re-runs the composable selected by {@code kind} with the captured arguments. */
public final class PaymentComponentSheet implements Function2 {
    public final int kind;
    public final Double amount;
    public final List items;
    public final int changed;

    public PaymentComponentSheet(List items, Double amount, int changed) {
        this.kind = 0;
        this.items = items;
        this.amount = amount;
        this.changed = changed;
    }

    public PaymentComponentSheet(Double amount, List items, int changed) {
        this.kind = 1;
        this.amount = amount;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Composer composer = (Composer) p0;
        // Unboxing the Integer throws NullPointerException if the second argument is null. The
        // result is passed on as the flags for the restarted call.
        int changedBits = (Integer) p1;
        switch (kind) {
            case 0:
                return MoneyBalancesSheetKt.recomposeMoneyBalancesSheet(amount, items, changed, composer, changedBits);
            default:
                return PaymentSummaryKt.callPaymentSummary(amount, items, changed, composer, changedBits);
        }
    }
}
