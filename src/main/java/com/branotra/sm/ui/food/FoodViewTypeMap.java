/*
 * Builds a static table indexed by FoodViewType ordinal that gives ONE_SELECT 1, MULTI_SELECT_ADD
 * 2, MULTI_SELECT_REMOVE 3 and MULTI_SELECT_PLUS 4, leaving any other constant at 0.
 */
package com.branotra.sm.ui.food;

import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem;

// Ordinal lookup table for switches over FoodMenuOptionItem.FoodViewType.
public abstract class FoodViewTypeMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$food$foodmenu$FoodMenuOptionItem$FoodViewType;

    static {
        int[] iArr = new int[FoodMenuOptionItem.FoodViewType.values().length];
        // Each entry sits in its own try block. A constant that no longer exists raises
        // NoSuchFieldError and leaves only its own slot at 0, while the remaining entries are
        // still filled.
        try {
            iArr[FoodMenuOptionItem.FoodViewType.ONE_SELECT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FoodMenuOptionItem.FoodViewType.MULTI_SELECT_ADD.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FoodMenuOptionItem.FoodViewType.MULTI_SELECT_REMOVE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[FoodMenuOptionItem.FoodViewType.MULTI_SELECT_PLUS.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        // Assigned once, after all four entries are set, during class initialization.
        $SwitchMap$com$branotra$sm$data$food$foodmenu$FoodMenuOptionItem$FoodViewType = iArr;
    }
}
