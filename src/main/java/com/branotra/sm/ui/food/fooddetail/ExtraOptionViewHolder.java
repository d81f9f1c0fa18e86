package com.branotra.sm.ui.food.fooddetail;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.support.ActivityHomeBinding;

public final class ExtraOptionViewHolder extends RecyclerView.ViewHolder {
    public final FoodOptionAdapter adapter;
    public final ActivityHomeBinding binding;
    public final FoodOptionListener listener;

    public ExtraOptionViewHolder(FoodOptionAdapter foodOptionAdapter, ActivityHomeBinding activityHomeBinding, FoodOptionListener foodOptionListener) {
        // The binding's root must be a LinearLayout, or this cast throws. The listener is kept
        // alongside the adapter.
        super((LinearLayout) activityHomeBinding.root);

        this.adapter = foodOptionAdapter;
        this.binding = activityHomeBinding;
        this.listener = foodOptionListener;
    }
}
