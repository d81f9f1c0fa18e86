package com.branotra.sm.ui.checkout.payment.wallet;

/**
 * Marker type; Hilt_AddCreditCardToWalletFragment casts its component to it before injecting.
 */
public interface AddCreditCardComponent {
}
