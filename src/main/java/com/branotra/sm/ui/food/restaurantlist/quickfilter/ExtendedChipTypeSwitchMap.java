/*
 * Builds a lookup at class load from QuickFilterChipType ordinal to case numbers 1 to 10. It
 * covers four more constants than ChipTypeSwitchMap and numbers the shared ones differently:
 * CLOSEST_RESTAURANT is 6 here but 3 there. A case number therefore only has meaning with the
 * table that produced it.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter;

import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType;

public abstract class ExtendedChipTypeSwitchMap {
    /**
     * Length equals the number of enum constants, so every ordinal is a valid index; constants not
     * listed read 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$branotra$sm$compose$screen$food$restaurantlist$model$QuickFilterChipType;

    static {
        int[] iArr = new int[QuickFilterChipType.values().length];
        // A NoSuchFieldError for a constant absent at run time is swallowed, so the remaining
        // entries still fill in.
        try {
            iArr[QuickFilterChipType.ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[QuickFilterChipType.CUISINES.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[QuickFilterChipType.DISCOUNT_RESTAURANTS.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[QuickFilterChipType.CURRENTLY_OPEN.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[QuickFilterChipType.MIGROS_YEMEK_DELIVERY.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[QuickFilterChipType.CLOSEST_RESTAURANT.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[QuickFilterChipType.PAYMENT_METHOD.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[QuickFilterChipType.RESTAURANT_SCORE.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr[QuickFilterChipType.MINIMUM_CART_PRICE.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr[QuickFilterChipType.RESTAURANT_DELIVERY.ordinal()] = 10;
        } catch (NoSuchFieldError e10) {
        }
        $SwitchMap$com$branotra$sm$compose$screen$food$restaurantlist$model$QuickFilterChipType = iArr;
    }
}
