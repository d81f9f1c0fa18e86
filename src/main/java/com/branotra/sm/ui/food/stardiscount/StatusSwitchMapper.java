/*
 * Builds a table from each Status ordinal to a switch case number: AVAILABLE to 1, UNAVAILABLE to
 * 2, any other constant to 0.
 */
package com.branotra.sm.ui.food.stardiscount;

import com.branotra.sm.data.stardiscount.model.Status;

// Ordinal lookup table for switches over Status.
public abstract class StatusSwitchMapper {
    public static final int[] $SwitchMap$com$branotra$sm$data$stardiscount$model$Status;

    static {
        int[] switchMap = new int[Status.values().length];
        // Each entry is guarded so a constant missing at run time leaves its slot 0 instead of
        // failing class setup.
        try {
            switchMap[Status.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Status.UNAVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$stardiscount$model$Status = switchMap;
    }
}
