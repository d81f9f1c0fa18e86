/*
 * Holds one radio option row: its binding, whose root is the item view, and the adapter whose
 * selection state its click listener updates.
 */
package com.branotra.sm.ui.food.fooddetail;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

public final class RadioOptionViewHolder extends RecyclerView.ViewHolder {
    /**
     * The click listener reads position, selectedPrice and items through this reference.
     */
    public final RadioOptionAdapter adapter;
    public final OrderTrackBinding binding;

    public RadioOptionViewHolder(RadioOptionAdapter radioOptionAdapter, OrderTrackBinding orderTrackBinding) {
        super((ConstraintLayout) orderTrackBinding.root);
        adapter = radioOptionAdapter;
        binding = orderTrackBinding;
    }
}
