/*
 * Has no members; Hilt_WalletCardsFragment casts its injection component to this type.
 */
package com.branotra.sm.ui.checkout.payment.wallet;

public interface WalletCardsComponent {
}
