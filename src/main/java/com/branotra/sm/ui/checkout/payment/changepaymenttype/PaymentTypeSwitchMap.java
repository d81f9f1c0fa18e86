/*
 * Builds a table indexed by PaymentType ordinal that maps four payment types to the case numbers 1
 * to 4. Every other type stays 0. Each assignment catches NoSuchFieldError, so a constant missing
 * at run time leaves its slot empty.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype;

import com.branotra.sm.data.model.request.checkout.PaymentType;

public abstract class PaymentTypeSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType;

    static {
        int[] mapping = new int[PaymentType.values().length];
        try {
            mapping[PaymentType.MASTERPASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentType.CREDIT_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentType.WALLET_INTERNAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentType.LOAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType = mapping;
    }
}
