/*
 * Interface with a single no-argument, no-result callback, onExceedMinValue.
 */
package com.branotra.sm.ui.food;

public interface FoodEntryPoint {
    void onExceedMinValue();
}
