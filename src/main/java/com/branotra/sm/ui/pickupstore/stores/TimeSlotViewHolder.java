package com.branotra.sm.ui.pickupstore.stores;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import com.branotra.sm.databinding.ItemTimeSlothBinding;

/**
 * The time slot view holder.
 */

public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {

    public final ItemTimeSlothBinding binding;

    /**
     * The binding root is the slot's FrameLayout.
     */
    public TimeSlotViewHolder(ItemTimeSlothBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
