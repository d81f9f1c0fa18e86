/*
 * Holds the binding for a date header row, so the adapter's bind step can set the draw date text
 * through it.
 */
package com.branotra.sm.ui.lottery.result;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LotteryResultDateBinding;

public final class DateViewHolder extends RecyclerView.ViewHolder {
    public final LotteryResultDateBinding binding;

    public DateViewHolder(LotteryResultDateBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
