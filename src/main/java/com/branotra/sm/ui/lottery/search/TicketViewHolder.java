/*
 * Holds one inflated ticket card, and keeps its ItemBinding for TicketAdapter to fill during
 * binding.
 */
package com.branotra.sm.ui.lottery.search;

import app.location.bridge.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class TicketViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinding binding;

    public TicketViewHolder(ItemBinding itemBinding) {
        // The binding's root must be a MaterialCardView. Otherwise the cast throws before the
        // holder is created.
        super((MaterialCardView) itemBinding.root);
        this.binding = itemBinding;
    }
}
