/*
 * Has no members; Hilt_ActivateWalletAgreementDialogFragment casts its component to this type.
 */
package com.branotra.sm.ui.checkout.payment.wallet;

public interface WalletComponentHolder {
}
