/*
 * Re-invokes one of three composables when it is called back with a Composer and an Integer. The
 * constructor captures the changed flags from the first call and a selector. Selector 0 forwards
 * both the captured and the passed flags. The other selectors rebuild the flags from the captured
 * value alone.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.compose2.RecommendedProductsCardKt;

/** Restart callback that re-runs the composable selected by {@code kind} with the captured changed flags. */
public final class PaymentComponentRecomposer implements Function2 {
    public final int kind;
    public final int changed;

    public PaymentComponentRecomposer(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Composer composer = (Composer) p0;
        Integer p1Unbox = (Integer) p1;
        // Unboxing here makes a null second argument throw NullPointerException before any branch
        // runs; the int value is not kept.
        p1Unbox.intValue();
        switch (kind) {
            case 0:
                int changedBits = p1Unbox;
                return PaymentOptionsKt.invokeMoneyWallet(changed, composer, changedBits);
            case 1:
                // OR-ing with 1 sets the lowest bit before updateChangedFlags adjusts the flags
                // for the restarted call. For example, a captured value of 6 becomes 7.
                RecommendedProductsCardKt.verticalDivider(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                RecommendedProductsCardKt.horizontalDivider(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
