/*
 * Builds static tables that map an enum's ordinal to a case number for company, schedule, checkout
 * section, bag, discount, removable discount and payment types. The static block fills them once,
 * on first use of the class. Each array has one slot per constant; listed constants get numbers
 * from 1 upward and the rest stay 0, which a switch treats as no match. Each entry sits in its own
 * try, so a constant missing at run time (NoSuchFieldError) skips only that entry.
 */
package com.branotra.sm.ui.checkout.payment;

import checkoutsection.CheckoutSectionType;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.checkout.model.DiscountType;
import com.branotra.sm.data.model.BagType;
import com.branotra.sm.data.model.ServiceArea;
import com.branotra.sm.data.model.request.checkout.PaymentType;
import com.branotra.sm.data.model.request.checkout.RemovableDiscountType;
import com.branotra.sm.data.model.response.cart.ScheduleType;

public abstract class PaymentEnumSwitchMaps {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$cart$ScheduleType;
    public static final int[] $SwitchMap$checkoutsection$CheckoutSectionType;
    public static final int[] $SwitchMap$com$branotra$sm$data$model$BagType;
    public static final int[] $SwitchMap$com$branotra$sm$data$checkout$model$DiscountType;
    public static final int[] $SwitchMap$com$branotra$sm$data$model$request$checkout$RemovableDiscountType;
    public static final int[] $SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType;

    static {
        // Example: looking up YEMEK gives 4, so a switch on this table lands in its fourth case;
        // an unlisted company type gives 0.
        int[] companyTypes = new int[CompanyStore.CompanyType.values().length];
        try {
            companyTypes[CompanyStore.CompanyType.HEMEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            companyTypes[CompanyStore.CompanyType.KURBAN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            companyTypes[CompanyStore.CompanyType.LOTTERY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            companyTypes[CompanyStore.CompanyType.YEMEK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = companyTypes;

        // SHIPMENT reads 1 and TIME_SLOT reads 2; any other ScheduleType reads 0.
        int[] scheduleTypes = new int[ScheduleType.values().length];
        try {
            scheduleTypes[ScheduleType.SHIPMENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            scheduleTypes[ScheduleType.TIME_SLOT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$branotra$sm$data$model$response$cart$ScheduleType = scheduleTypes;

        // This table is stored as the checkout section type table below.
        int[] sectionTypes = new int[CheckoutSectionType.values().length];
        try {
            // Slots are set by fixed position, not by constant name. The constant at ordinal 0
            // gets 1, the one at ordinal 2 gets 2, and the one at ordinal 1 stays 0. Reordering
            // CheckoutSectionType changes which constants these cases match.
            sectionTypes[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionTypes[2] = 2;
        } catch (NoSuchFieldError ignored) {}

        int[] serviceAreas = new int[ServiceArea.values().length];
        try {
            serviceAreas[ServiceArea.PICK_POINT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            serviceAreas[ServiceArea.DISTRICT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            serviceAreas[ServiceArea.FOUNDATION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            serviceAreas[ServiceArea.POLYGON.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            serviceAreas[ServiceArea.HEXAPOLYGON.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$checkoutsection$CheckoutSectionType = sectionTypes;

        // Same numbering as the bag table in DeliveryEnumSwitchMaps.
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

        // This discount numbering differs from DeliveryEnumSwitchMaps. Here GARANTI_PAY is 7 and
        // INSTANT_DISCOUNT is 13, while there they are 13 and 8. Each switch must use the table
        // from its own class.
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
            discountTypes[DiscountType.GARANTI_PAY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.ON_DELIVERY.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.ONLINE_PAYMENT_CREDIT_CARD.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.ONLINE_PAYMENT_MASTERPASS.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.BONUS.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.MONEYPAY.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypes[DiscountType.INSTANT_DISCOUNT.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$branotra$sm$data$checkout$model$DiscountType = discountTypes;

        // Three removable discount types are numbered 1 to 3; any other reads 0 and falls to a
        // switch's default.
        int[] removableDiscountTypes = new int[RemovableDiscountType.values().length];
        try {
            removableDiscountTypes[RemovableDiscountType.STAR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            removableDiscountTypes[RemovableDiscountType.DEEP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            removableDiscountTypes[RemovableDiscountType.TIMESLOT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$branotra$sm$data$model$request$checkout$RemovableDiscountType = removableDiscountTypes;

        // Only WALLET_INTERNAL (1) and LOAN (2) are listed, so every other payment type,
        // CASH_ON_DELIVERY included, reads 0. This differs from the twelve-entry payment table in
        // DeliveryEnumSwitchMaps.
        int[] paymentTypes = new int[PaymentType.values().length];
        try {
            paymentTypes[PaymentType.WALLET_INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentTypes[PaymentType.LOAN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType = paymentTypes;
    }
}
