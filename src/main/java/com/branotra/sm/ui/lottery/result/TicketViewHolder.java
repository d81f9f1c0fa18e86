package com.branotra.sm.ui.lottery.result;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.MultiTypeBinding;

public final class TicketViewHolder extends RecyclerView.ViewHolder {
    public final LotteryResultAdapter adapter;
    public final MultiTypeBinding binding;

    /**
     * The row view is the binding's card. The adapter is kept so the click listener can receive it
     * on bind.
     */
    public TicketViewHolder(LotteryResultAdapter adapter, MultiTypeBinding binding) {
        super((MaterialCardView) binding.first);
        this.adapter = adapter;
        this.binding = binding;
    }
}
