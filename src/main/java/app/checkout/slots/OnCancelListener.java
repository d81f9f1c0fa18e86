/*
 * Single-method callback for reporting that something was cancelled.
 */
package app.checkout.slots;

public interface OnCancelListener {
    void onCanceled();
}
