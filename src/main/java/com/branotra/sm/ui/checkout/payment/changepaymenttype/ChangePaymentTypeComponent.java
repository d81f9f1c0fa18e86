/*
 * Marker type that the change-payment-type fragment's component is cast to before injection.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype;

public interface ChangePaymentTypeComponent {
}
