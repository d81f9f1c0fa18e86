/*
 * Handles a number picker's increment and decrement buttons. Action 0 delegates to increment, and
 * any other action steps the value down by step, clamps it, applies it and reports the change.
 */
package app.checkout.slots;

import android.view.View;

import com.branotra.sm.ui.common.NumberPickerButton;

public final class NumberPickerClickListener implements View.OnClickListener {

    public final int action;
    public final NumberPickerButton button;

    public NumberPickerClickListener(NumberPickerButton numberPickerButton, int i) {
        this.action = i;
        this.button = numberPickerButton;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        NumberPickerButton numberPickerButton = this.button;
        switch (i) {
            case 0:
                numberPickerButton.increment();
                return;
            default:
                // With value 3, step 5 and minimum 1, -2 becomes 1; at value 1 the result -4 is
                // passed on unclamped, leaving applyValue to decide.
                int oldValue = numberPickerButton.value;
                int newValue = oldValue - numberPickerButton.step;
                int minValue = numberPickerButton.minValue;
                // Clamp to the minimum when stepping down past it
                if (newValue < minValue && oldValue > minValue) {
                    newValue = minValue;
                }
                // The listener hears only changes that applyValue accepts, and it gets the value
                // read back afterwards rather than newValue.
                if (numberPickerButton.applyValue(newValue)) {
                    OnValueChangedListener onValueChangedListener = numberPickerButton.valueChangedListener;
                    if (onValueChangedListener != null) {
                        onValueChangedListener.onValueChanged(oldValue, numberPickerButton.value);
                        return;
                    }
                    return;
                }
                return;
        }
    }

}
