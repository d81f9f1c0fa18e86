/*
 * Callback receiving a quantity as an int; NumberPickerClickListener calls it with the picker's
 * current value.
 */
package com.branotra.sm.ui.food;

public interface QuantityChangeListener {
    void notifyChange(int i);
}
