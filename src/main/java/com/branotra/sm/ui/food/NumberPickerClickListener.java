/*
 * Click listener for a food number picker. Kind 0 steps the value by one through stepValue, and
 * any other kind tries to set value plus one directly through applyValue.
 */
package com.branotra.sm.ui.food;

import android.view.View;

public final class NumberPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final FoodNumberPicker picker;

    public NumberPickerClickListener(FoodNumberPicker foodNumberPicker, int i) {
        this.kind = i;
        this.picker = foodNumberPicker;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FoodNumberPicker picker = this.picker;
        switch (kind) {
            case 0:
                {
                    int defaultState = FoodNumberPicker.DEFAULT_STATE;
                    picker.stepValue(1);
                    return;
                }
            default:
                {
                    int defaultState2 = FoodNumberPicker.DEFAULT_STATE;
                    // When applyValue returns false, the change listener, if one is set, is called
                    // with picker.value as read after that call. A true result notifies nobody
                    // here.
                    if (!picker.applyValue(picker.value + 1)) {
                        QuantityChangeListener listener = picker.valueChangedListener;
                        if (listener != null) {
                            listener.notifyChange(picker.value);
                        }
                    }
                    return;
                }
        }
    }
}
