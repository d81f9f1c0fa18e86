/*
 * Builds a lookup table, indexed by DiscountType ordinal, that gives each listed discount type a
 * fixed case number. Switches then run on stable small integers instead of on the enum's ordinals.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype;

import com.branotra.sm.data.checkout.model.DiscountType;
import com.branotra.sm.data.model.BagType;

public abstract class DiscountTypeSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$checkout$model$DiscountType;

    static {
        // Sized from values(), so each constant has a slot. Any constant not assigned below keeps
        // 0, which matches no case number.
        int[] discountMapping = new int[DiscountType.values().length];
        // Each assignment is guarded by its own try block. If one constant is missing at run time,
        // NoSuchFieldError is caught and the rest of the table is still filled.
        try {
            // Numbers run 1 to 13 in the order listed. For example, COUPON always maps to 9
            // whatever its ordinal is.
            discountMapping[DiscountType.BONUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            discountMapping[DiscountType.MONEYPAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            discountMapping[DiscountType.ONLINE_PAYMENT_MASTERPASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            discountMapping[DiscountType.ONLINE_PAYMENT_CREDIT_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            discountMapping[DiscountType.ON_DELIVERY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            discountMapping[DiscountType.GARANTI_PAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            discountMapping[DiscountType.INSTANT_DISCOUNT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            discountMapping[DiscountType.VOUCHER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            discountMapping[DiscountType.COUPON.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            discountMapping[DiscountType.CHECKOUT_COUPON_DISCOUNT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            discountMapping[DiscountType.MONEY_POINT_MP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            discountMapping[DiscountType.CUSTOMER_BOND.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            discountMapping[DiscountType.PERSONNEL_BOND.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        int[] bagMapping = new int[BagType.values().length];
        try {
            bagMapping[BagType.PLASTIC_BAG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bagMapping[BagType.CLOTH_BAG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bagMapping[BagType.PAPER_BAG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Only the discount table is published.
        $SwitchMap$com$branotra$sm$data$checkout$model$DiscountType = discountMapping;
    }
}
