/*
 * Builds a table from SortType ordinals to switch case numbers: SUGGESTED 1, OVERALL_SCORE_DESC 2,
 * MIN_CART_AMOUNT_ASC 3, DISTANCE 4, any other constant 0.
 */
package com.branotra.sm.ui.foodfilterrestaurants;

import com.branotra.sm.compose.screen.galneto.model.SortType;

// Ordinal lookup table for switches over SortType.
public abstract class SortTypeSwitchMapper {
    public static final int[] $SwitchMap$com$branotra$sm$compose$screen$galneto$model$SortType;

    static {
        int[] switchMap = new int[SortType.values().length];
        // Each assignment is guarded so a constant absent at run time leaves its slot 0, sending
        // it to a switch's default branch, rather than breaking class initialization.
        try {
            switchMap[SortType.SUGGESTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SortType.OVERALL_SCORE_DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SortType.MIN_CART_AMOUNT_ASC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SortType.DISTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$compose$screen$galneto$model$SortType = switchMap;
    }
}
