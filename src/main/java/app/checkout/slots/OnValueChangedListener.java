/*
 * Callback given a value's previous and new integers after a change.
 */
package app.checkout.slots;

public interface OnValueChangedListener {
    void onValueChanged(int oldValue, int newValue);
}
