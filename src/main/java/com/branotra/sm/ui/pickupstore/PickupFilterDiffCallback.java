package com.branotra.sm.ui.pickupstore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Diffs the pick-up store filter chips: a chip is the same item when its key matches, and unchanged when
 * all its fields (including the selection) are equal.
 */
public final class PickupFilterDiffCallback extends DiffUtil.ItemCallback<PickupFilterUiModel> {

    @Override
    public boolean areItemsTheSame(@NonNull PickupFilterUiModel oldItem, @NonNull PickupFilterUiModel newItem) {
        return Objects.equals(oldItem.key, newItem.key);
    }

    @Override
    public boolean areContentsTheSame(@NonNull PickupFilterUiModel oldItem, @NonNull PickupFilterUiModel newItem) {
        return oldItem.equals(newItem);
    }
}
