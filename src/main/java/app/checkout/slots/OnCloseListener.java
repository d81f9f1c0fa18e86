/*
 * Single-method callback for reporting that something was closed.
 */
package app.checkout.slots;

public interface OnCloseListener {
    void onClose();
}
