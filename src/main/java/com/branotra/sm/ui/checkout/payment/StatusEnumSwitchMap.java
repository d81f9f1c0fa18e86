/*
 * Lookup table for StatusType in which only the constant at ordinal 0 maps to case 1; every other
 * constant reads 0.
 */
package com.branotra.sm.ui.checkout.payment;

import status.StatusType;

public abstract class StatusEnumSwitchMap {
    public static final int[] $SwitchMap$status$StatusType;

    static {
        int[] statusTypes = new int[StatusType.values().length];
        try {
            statusTypes[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$status$StatusType = statusTypes;
    }
}
