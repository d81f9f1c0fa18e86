/*
 * Holds a ticket row's binding together with the adapter that created it, so the bind step can
 * wire the row's tap to that adapter's handler.
 */
package com.branotra.sm.ui.lottery.result;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding2.LotteryResultTicketBinding;

public final class TicketViewHolder extends RecyclerView.ViewHolder {
    public final LotteryResultAdapter adapter;
    public final LotteryResultTicketBinding binding;

    public TicketViewHolder(LotteryResultAdapter adapter, LotteryResultTicketBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
