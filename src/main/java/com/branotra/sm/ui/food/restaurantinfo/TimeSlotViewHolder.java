package com.branotra.sm.ui.food.restaurantinfo;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

/**
 * Keeps the binding for onBindViewHolder. The row root must be a LinearLayout.
 */
public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
    public final OrderTrackBinding binding;

    public TimeSlotViewHolder(OrderTrackBinding orderTrackBinding) {
        super((LinearLayout) orderTrackBinding.rootView);
        this.binding = orderTrackBinding;
    }
}
