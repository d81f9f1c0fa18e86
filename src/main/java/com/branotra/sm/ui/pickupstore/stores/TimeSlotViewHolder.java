package com.branotra.sm.ui.pickupstore.stores;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding2.BindingWrapper;

/**
 * The time slot view holder.
 */

public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {

    public final BindingWrapper binding;

    /**
     * The binding root must be a MaterialCardView, or the cast fails.
     */
    public TimeSlotViewHolder(BindingWrapper binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
