/*
 * Declares an empty interface with no members, so it adds no behavior.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice;

public interface PaymentChoiceHost {
}
