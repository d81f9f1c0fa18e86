/*
 * Maps SpecialBadge ordinals to case numbers at class load: UNKNOWN to 1, RESTAURANT_RECOMMENDS to
 * 2 and every other badge to 0. A missing constant is skipped through its own NoSuchFieldError
 * catch.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import com.branotra.sm.data.model.response.foodsearch.search.SpecialBadge;

public abstract class SpecialBadgeSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$foodsearch$search$SpecialBadge;

    static {
        int[] badgeMap = new int[SpecialBadge.values().length];
        try {
            badgeMap[SpecialBadge.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            badgeMap[SpecialBadge.RESTAURANT_RECOMMENDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$response$foodsearch$search$SpecialBadge = badgeMap;
    }
}
