/*
 * Builds two ordinal-to-case-number tables at class load. The first is for QuickFilterChipType,
 * using the same six numbers as ChipTypeSwitchMap. The second is for SortType: SUGGESTED 1,
 * OVERALL_SCORE_DESC 2, MIN_CART_AMOUNT_ASC 3 and DISTANCE 4.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter;

import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType;
import com.branotra.sm.compose.screen.galneto.model.SortType;

// Maps enum constants to switch indices; constants missing at runtime are skipped.
public abstract class QuickFilterSwitchMaps {
    /**
     * Sized from values().length, so any ordinal indexes safely; an unlisted constant, such as a
     * seventh chip type, reads 0.
     */
    public static final int[] $SwitchMap$com$branotra$sm$compose$screen$food$restaurantlist$model$QuickFilterChipType;
    public static final int[] $SwitchMap$com$branotra$sm$compose$screen$galneto$model$SortType;

    static {
        // If ORDER had ordinal 0 and CUISINES ordinal 1, the array would begin [1, 2, ...], with
        // later entries filled by the ordinals of the other four.
        int[] iArr = new int[QuickFilterChipType.values().length];
        try {
            iArr[QuickFilterChipType.ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[QuickFilterChipType.CUISINES.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[QuickFilterChipType.CLOSEST_RESTAURANT.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[QuickFilterChipType.PAYMENT_METHOD.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[QuickFilterChipType.RESTAURANT_SCORE.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[QuickFilterChipType.MINIMUM_CART_PRICE.ordinal()] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        $SwitchMap$com$branotra$sm$compose$screen$food$restaurantlist$model$QuickFilterChipType = iArr;

        // A separate array whose numbering restarts at 1, so SortType case 3 and chip-type case 3
        // are unrelated values.
        int[] iArr2 = new int[SortType.values().length];
        try {
            iArr2[SortType.SUGGESTED.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr2[SortType.OVERALL_SCORE_DESC.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr2[SortType.MIN_CART_AMOUNT_ASC.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr2[SortType.DISTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        $SwitchMap$com$branotra$sm$compose$screen$galneto$model$SortType = iArr2;
    }
}
