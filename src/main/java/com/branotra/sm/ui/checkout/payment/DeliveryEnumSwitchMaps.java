/*
 * Builds four static lookup tables that turn a constant's ordinal into a small case number for a
 * switch to branch on: delivery provider, discount, payment and bag type. The static block runs
 * once, on first use of the class, and fills each array before storing it in its final field. Each
 * array is sized by values().length, so every constant has a slot. Constants that are not listed
 * keep 0, which matches no case. Each entry has its own try, so a constant missing at run time
 * throws NoSuchFieldError that skips only that entry.
 */
package com.branotra.sm.ui.checkout.payment;

import com.branotra.sm.data.checkout.model.DiscountType;
import com.branotra.sm.data.model.BagType;
import com.branotra.sm.data.model.request.checkout.PaymentType;
import com.branotra.sm.data.model.response.cart.DeliveryProviderType;

public abstract class DeliveryEnumSwitchMaps {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$cart$DeliveryProviderType;
    public static final int[] $SwitchMap$com$branotra$sm$data$checkout$model$DiscountType;
    public static final int[] $SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType;
    public static final int[] $SwitchMap$com$branotra$sm$data$model$BagType;

    static {
        // Example: MIGROS reads 1 and RESTAURANT reads 2; any other provider reads 0 and falls to
        // a switch's default.
        int[] providerTypes = new int[DeliveryProviderType.values().length];
        try {
            providerTypes[DeliveryProviderType.MIGROS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            providerTypes[DeliveryProviderType.RESTAURANT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        // The field is assigned only after the array is complete, so readers always see the filled
        // table.
        $SwitchMap$com$branotra$sm$data$model$response$cart$DeliveryProviderType = providerTypes;

        // Thirteen discount types get 1 to 13 in listing order, so BONUS gives 7 and GARANTI_PAY
        // gives 13. PaymentEnumSwitchMaps numbers the same enum differently (BONUS is 11 there),
        // so a switch must read the table from the class it was written against.
        int[] discountTypes = new int[DiscountType.values().length];
        try {
            discountTypes[DiscountType.MONEY_POINT_MP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.PERSONNEL_BOND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.CUSTOMER_BOND.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.VOUCHER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.COUPON.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.CHECKOUT_COUPON_DISCOUNT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.BONUS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.INSTANT_DISCOUNT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.MONEYPAY.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.ONLINE_PAYMENT_MASTERPASS.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.ONLINE_PAYMENT_CREDIT_CARD.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.ON_DELIVERY.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.GARANTI_PAY.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$branotra$sm$data$checkout$model$DiscountType = discountTypes;

        // Twelve payment types are numbered. The on-delivery kinds take 1 to 9, then GARANTI_PAY
        // is 10, MASTERPASS 11 and CREDIT_CARD 12.
        int[] paymentTypes = new int[PaymentType.values().length];
        try {
            paymentTypes[PaymentType.CASH_ON_DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentTypes[PaymentType.MULTINET_ON_DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentTypes[PaymentType.MULTINET_QR_ON_DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentTypes[PaymentType.SODEXO_ON_DELIVERY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentTypes[PaymentType.TICKET_ON_DELIVERY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentTypes[PaymentType.METROPOL_ON_DELIVERY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentTypes[PaymentType.PAYE_ON_DELIVERY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentTypes[PaymentType.SETCARD_ON_DELIVERY.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentTypes[PaymentType.CREDIT_CARD_ON_DELIVERY.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentTypes[PaymentType.GARANTI_PAY.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentTypes[PaymentType.MASTERPASS.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentTypes[PaymentType.CREDIT_CARD.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType = paymentTypes;

        // Bag types get the same numbers as in PaymentEnumSwitchMaps: plastic 1, cloth 2, paper 3.
        int[] bagTypes = new int[BagType.values().length];
        try {
            bagTypes[BagType.PLASTIC_BAG.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            bagTypes[BagType.CLOTH_BAG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            bagTypes[BagType.PAPER_BAG.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$branotra$sm$data$model$BagType = bagTypes;
    }
}
