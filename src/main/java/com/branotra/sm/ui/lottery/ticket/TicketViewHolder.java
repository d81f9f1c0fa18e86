/*
 * Holds one ticket card's binding together with the adapter that created it.
 */
package com.branotra.sm.ui.lottery.ticket;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.AddressItemBinding;

public final class TicketViewHolder extends RecyclerView.ViewHolder {
    /**
     * Lets the bind code reach the adapter's listener through the holder.
     */
    public final TicketAdapter adapter;
    public final AddressItemBinding binding;

    public TicketViewHolder(TicketAdapter adapter, AddressItemBinding binding) {
        // The binding's root frame becomes the holder's item view.
        super((FrameLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
