/*
 * Declares an empty interface with no methods in this package.
 */
package com.branotra.sm.ui.checkout.payment;

public interface CheckoutPaymentCallback2 {
}
