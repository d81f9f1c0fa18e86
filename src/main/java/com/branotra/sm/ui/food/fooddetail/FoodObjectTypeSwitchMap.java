/*
 * Builds a lookup table from FoodObjectType ordinals to small case numbers: PRODUCT maps to 1,
 * OPTION maps to 2, and every other constant stays 0.
 */
package com.branotra.sm.ui.food.fooddetail;

import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem;

public abstract class FoodObjectTypeSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$food$foodmenu$FoodMenuOptionItem$FoodObjectType;

    static {
        int[] ordinals = new int[FoodMenuOptionItem.FoodObjectType.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so the table still loads
        // with that entry left at 0.
        try {
            ordinals[FoodMenuOptionItem.FoodObjectType.PRODUCT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FoodMenuOptionItem.FoodObjectType.OPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$food$foodmenu$FoodMenuOptionItem$FoodObjectType = ordinals;
    }
}
