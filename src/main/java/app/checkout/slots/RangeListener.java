/*
 * Callback interface that takes the first and last index of a changed range.
 */
package app.checkout.slots;

public interface RangeListener {
    void onRangeChanged(int first, int last);
}
