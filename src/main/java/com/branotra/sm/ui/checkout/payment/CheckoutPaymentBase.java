/*
 * Empty abstract class with no fields or methods to inherit.
 */
package com.branotra.sm.ui.checkout.payment;

public abstract class CheckoutPaymentBase {
}
