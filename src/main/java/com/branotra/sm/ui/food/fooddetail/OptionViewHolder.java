package com.branotra.sm.ui.food.fooddetail;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.support.ActivityHomeBinding;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final FoodOptionAdapter adapter;
    public final ActivityHomeBinding binding;

    public OptionViewHolder(FoodOptionAdapter foodOptionAdapter, ActivityHomeBinding activityHomeBinding) {
        // The binding's root must be a LinearLayout, or this cast throws.
        super((LinearLayout) activityHomeBinding.root);
        this.adapter = foodOptionAdapter;
        this.binding = activityHomeBinding;
    }

}
