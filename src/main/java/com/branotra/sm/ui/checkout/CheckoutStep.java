/*
 * The two checkout steps that the event handler maps to fragments.
 */
package com.branotra.sm.ui.checkout;

public enum CheckoutStep {
    TimeSelection,
    CheckoutPayment
}
