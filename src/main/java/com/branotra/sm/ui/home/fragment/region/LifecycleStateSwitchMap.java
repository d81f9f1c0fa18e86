/*
 * Builds a lookup table from Lifecycle.State ordinals to switch case numbers: CREATED maps to 1,
 * RESUMED maps to 2, and every other state stays 0. Each store is guarded, so a missing constant
 * leaves its slot at 0.
 */
package com.branotra.sm.ui.home.fragment.region;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static {
        int[] states = new int[Lifecycle.State.values().length];
        try {
            states[Lifecycle.State.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[Lifecycle.State.RESUMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$State = states;
    }
}
