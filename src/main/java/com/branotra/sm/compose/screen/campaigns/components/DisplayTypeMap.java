/*
 * Builds, once at class load, an int table indexed by DisplayType ordinal, where STEP_EARNINGS
 * maps to 1 and every other constant stays 0, so a switch can branch on the table value.
 */
package com.branotra.sm.compose.screen.campaigns.components;

import com.branotra.sm.data.user.model.goals.DisplayType;

// Ordinal lookup table for switches over DisplayType.
public abstract class DisplayTypeMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$user$model$goals$DisplayType;

    static {
        int[] table = new int[DisplayType.values().length];
        try {
            table[DisplayType.STEP_EARNINGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$user$model$goals$DisplayType = table;
    }
}
