/*
 * Has no members; Hilt_WalletBalanceInfoDialogFragment casts its component to this type.
 */
package com.branotra.sm.ui.checkout.payment.wallet;

public interface WalletBalanceInfoComponent {
}
