/*
 * Builds a lookup at class load from QuickFilterChipType ordinal to a case number, ORDER 1 through
 * MINIMUM_CART_PRICE 6, in the order listed.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter;

import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType;

public abstract class ChipTypeSwitchMap {

    /**
     * Indexed by ordinal: if CUISINES had ordinal 3, entry 3 would hold 2; a constant not among
     * these six reads 0.
     */
    public static final int[] $SwitchMap$com$branotra$sm$compose$screen$food$restaurantlist$model$QuickFilterChipType;

    static {
        int[] iArr = new int[QuickFilterChipType.values().length];

        // Each store sits in its own try, so a constant unresolvable at run time leaves its slot
        // at 0 instead of breaking class initialization.
        try {
            iArr[QuickFilterChipType.ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            iArr[QuickFilterChipType.CUISINES.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }

        try {
            iArr[QuickFilterChipType.CLOSEST_RESTAURANT.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }

        try {
            iArr[QuickFilterChipType.PAYMENT_METHOD.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }

        try {
            iArr[QuickFilterChipType.RESTAURANT_SCORE.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }

        try {
            iArr[QuickFilterChipType.MINIMUM_CART_PRICE.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }

        $SwitchMap$com$branotra$sm$compose$screen$food$restaurantlist$model$QuickFilterChipType = iArr;
    }
}
