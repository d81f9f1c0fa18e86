/*
 * Single-method callback for reporting that some work has finished.
 */
package app.checkout.slots;

public interface OnCompleteListener2 {
    void onComplete();
}
