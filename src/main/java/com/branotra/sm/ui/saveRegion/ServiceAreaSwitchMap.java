/*
 * Builds, when the class loads, a table indexed by `ServiceArea` ordinal: PICK_POINT maps to 1,
 * FOUNDATION maps to 2, and every other area stays 0. Each store sits in its own try, so a
 * constant missing at runtime (`NoSuchFieldError`) leaves only its own slot at 0.
 */
package com.branotra.sm.ui.saveRegion;

import com.branotra.sm.data.model.ServiceArea;

public abstract class ServiceAreaSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$ServiceArea;

    static {
        // Sized from `values().length`, so every `ServiceArea` ordinal has a slot, starting at 0.
        int[] serviceAreaMap = new int[ServiceArea.values().length];
        try {
            serviceAreaMap[ServiceArea.PICK_POINT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            serviceAreaMap[ServiceArea.FOUNDATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$branotra$sm$data$model$ServiceArea = serviceAreaMap;
        // Indices are SaveRegionState ordinals.
        int[] stateMap = new int[SaveRegionState.values().length];
        try {
            stateMap[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[4] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[8] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[6] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[7] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[1] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[9] = 9;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
