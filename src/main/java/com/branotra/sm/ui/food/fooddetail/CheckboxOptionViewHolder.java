/*
 * Holds one checkbox option row: its binding, whose root becomes the item view, and the adapter
 * that created it.
 */
package com.branotra.sm.ui.food.fooddetail;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

public final class CheckboxOptionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so the row's OptionCheckedListener can reach the adapter's selectionCallback.
     */
    public final CheckboxOptionAdapter adapter;
    public final OrderTrackBinding binding;

    public CheckboxOptionViewHolder(CheckboxOptionAdapter checkboxOptionAdapter, OrderTrackBinding orderTrackBinding) {
        super((ConstraintLayout) orderTrackBinding.root);
        adapter = checkboxOptionAdapter;
        binding = orderTrackBinding;
    }
}
