/*
 * Lookup table from Status ordinal to a case number for switches on Status: UNAVAILABLE maps to 1,
 * AVAILABLE to 2, and any other constant stays 0.
 */
package com.branotra.sm.ui.food.stardiscount;

import com.branotra.sm.data.stardiscount.model.Status;

public abstract class StarDiscountStatusMapping {

    public static final int[] $SwitchMap$com$branotra$sm$data$stardiscount$model$Status;

    static {
        int[] map = new int[Status.values().length];
        // Each entry has its own guard, so if a constant is absent at run time only its slot is
        // skipped and keeps 0.
        try {
            map[Status.UNAVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Status.AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$branotra$sm$data$stardiscount$model$Status = map;
    }
}
