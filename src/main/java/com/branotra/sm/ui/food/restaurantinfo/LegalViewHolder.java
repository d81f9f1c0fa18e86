package com.branotra.sm.ui.food.restaurantinfo;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

/**
 * Keeps the binding so onBindViewHolder can reach the title and value views. The row root must be
 * a ConstraintLayout.
 */
public final class LegalViewHolder extends RecyclerView.ViewHolder {
    public final OrderTrackBinding binding;

    public LegalViewHolder(OrderTrackBinding orderTrackBinding) {
        super((ConstraintLayout) orderTrackBinding.rootView);
        this.binding = orderTrackBinding;
    }
}
