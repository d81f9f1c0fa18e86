/*
 * Callback that DialogButtonClickListener calls on the dialog payload before dismissing it.
 */
package app.checkout.slots;

public interface OnConfirmListener {
    void onConfirm();
}
