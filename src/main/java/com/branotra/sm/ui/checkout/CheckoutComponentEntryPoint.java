/*
 * Empty marker type that the checkout activity casts its component to before reading dependencies.
 */
package com.branotra.sm.ui.checkout;

public interface CheckoutComponentEntryPoint {
}
