/*
 * Fills the table once at class load: FREQUENCY maps to 1, SUM to 2, and any other constant stays
 * 0.
 */
package com.branotra.sm.compose.screen.campaigns.components;

import com.branotra.sm.data.model.response.campaign.Progress;

// Ordinal lookup table for switches over Progress.Type.
public abstract class ProgressTypeMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$campaign$Progress$Type;

    static {
        int[] table = new int[Progress.Type.values().length];
        // Each entry sits in its own try, so a constant absent at run time leaves only its slot at
        // 0 instead of stopping class loading.
        try {
            table[Progress.Type.FREQUENCY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Progress.Type.SUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$response$campaign$Progress$Type = table;
    }
}
