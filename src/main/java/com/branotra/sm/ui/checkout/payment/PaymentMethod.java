/*
 * Empty abstract class with no members; only subclasses can be instantiated.
 */
package com.branotra.sm.ui.checkout.payment;

public abstract class PaymentMethod {
}
