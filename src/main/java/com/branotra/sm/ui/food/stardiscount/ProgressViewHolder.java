/*
 * Row holder for ProgressBarAdapter; it keeps the binding so the adapter can set the progress
 * indicator, and uses the binding root as itemView.
 */
package com.branotra.sm.ui.food.stardiscount;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemStarDiscountProgressBarBinding;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {

    public final ItemStarDiscountProgressBarBinding binding;

    public ProgressViewHolder(ItemStarDiscountProgressBarBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
