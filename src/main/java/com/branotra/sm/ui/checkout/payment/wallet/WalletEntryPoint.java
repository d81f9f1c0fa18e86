package com.branotra.sm.ui.checkout.payment.wallet;

/**
 * The row callbacks of WalletCardsAdapter; WalletCardViewHolder stores one as its listener.
 */
public interface WalletEntryPoint {

    /** The card row was tapped (position is the row's adapter position at click time). */
    void onEditCardNameClicked(pelriren.masterpass.data.MasterPassCard masterPassCard, int position);

    /** The row's delete icon was tapped. */
    void onDeleteCardClicked(pelriren.masterpass.data.MasterPassCard masterPassCard);
}
