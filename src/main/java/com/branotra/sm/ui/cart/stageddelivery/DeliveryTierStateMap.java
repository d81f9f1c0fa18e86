/*
 * Holds a lookup table, filled once when the class loads, that turns a DeliveryPriceTierInfo.State
 * ordinal into a small case number.
 */
package com.branotra.sm.ui.cart.stageddelivery;

import com.branotra.sm.data.model.response.cart.DeliveryPriceTierInfo;

// Maps each tier state to its switch case index.
public abstract class DeliveryTierStateMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$cart$DeliveryPriceTierInfo$State;

    static {
        // Sized to the enum's constant count, so any ordinal is a valid index and constants not
        // listed below read 0.
        int[] is = new int[DeliveryPriceTierInfo.State.values().length];
        // Each entry has its own catch so a constant absent at run time drops only that entry:
        // INITIAL gives 1, FIRST 2, MIDDLE 3, LAST 4.
        try {
            is[DeliveryPriceTierInfo.State.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeliveryPriceTierInfo.State.FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeliveryPriceTierInfo.State.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeliveryPriceTierInfo.State.LAST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$response$cart$DeliveryPriceTierInfo$State = is;
    }
}
