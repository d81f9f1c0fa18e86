package com.branotra.sm.ui.checkout.payment.wallet;

/**
 * Declares no members; WalletCardViewHolder stores one as its listener.
 */
public interface WalletEntryPoint {
}
