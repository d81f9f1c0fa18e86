package com.branotra.sm.ui.checkout.success;

import com.branotra.sm.data.model.request.checkout.PaymentType;

/**
 * Holds a lookup table keyed by ordinal: PaymentType.WALLET_INTERNAL maps to 1, LOAN maps to 2,
 * and every other payment type maps to 0. Callers switch on these case numbers instead of on the
 * enum directly.
 */
public abstract class PaymentTypeSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$ui$checkout$success$DeliveryType;

    static {
        // The delivery type table is filled but only the payment type table is published.
        int[] deliveryTypes = new int[DeliveryType.values().length];
        try {
            // These indexes follow DeliveryType's declaration order, so PICK_POINT gets 1,
            // DISTRICT gets 2 and QUICK_BUY gets 11. Reordering the enum moves each number to a
            // different constant.
            deliveryTypes[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            deliveryTypes[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            deliveryTypes[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            deliveryTypes[2] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            deliveryTypes[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            deliveryTypes[8] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            deliveryTypes[5] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            deliveryTypes[6] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            deliveryTypes[7] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            deliveryTypes[9] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            deliveryTypes[10] = 11;
        } catch (NoSuchFieldError ignored) {}
        // The table is sized from the current PaymentType constants, so any constant not listed
        // below keeps the default 0.
        int[] paymentTypes = new int[PaymentType.values().length];
        try {
            // A missing constant raises NoSuchFieldError here, which is caught so its slot stays 0
            // instead of breaking class initialisation.
            paymentTypes[PaymentType.WALLET_INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentTypes[PaymentType.LOAN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$branotra$sm$ui$checkout$success$DeliveryType = paymentTypes;
    }
}
