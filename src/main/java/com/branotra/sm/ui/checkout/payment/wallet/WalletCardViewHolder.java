/*
 * Holds one card row's view binding, along with the adapter and the WalletEntryPoint listener that
 * the row's taps are reported to. The binding's root view becomes the holder's item view.
 */
package com.branotra.sm.ui.checkout.payment.wallet;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemMasterpassCardBinding;

public final class WalletCardViewHolder extends RecyclerView.ViewHolder {

    public final ItemMasterpassCardBinding binding;
    public final WalletEntryPoint listener;
    public final WalletCardsAdapter adapter;

    public WalletCardViewHolder(WalletCardsAdapter walletCardsAdapter, ItemMasterpassCardBinding binding, WalletEntryPoint listener) {
        super(binding.rootView);

        this.adapter = walletCardsAdapter;
        this.binding = binding;
        this.listener = listener;
    }
}
