/*
 * Row holder that keeps the adapter, the optional-item binding, an option listener and an untyped
 * tracer object together for one row.
 */
package com.branotra.sm.ui.food.fooddetail;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemFoodMenuOptionalBinding;

public final class ExtendedOptionViewHolder extends RecyclerView.ViewHolder {
    public final FoodOptionAdapter adapter;
    public final ItemFoodMenuOptionalBinding binding;

    public final FoodOptionListener listener;
    public final Object tracer;

    public ExtendedOptionViewHolder(FoodOptionAdapter foodOptionAdapter, ItemFoodMenuOptionalBinding activityHomeBinding, FoodOptionListener extraOptionDetailFragment, Object tracer) {
        // The binding root must be a LinearLayout, or this cast throws ClassCastException.
        super((LinearLayout) activityHomeBinding.getRoot());

        this.adapter = foodOptionAdapter;
        this.binding = activityHomeBinding;
        this.listener = extraOptionDetailFragment;
        this.tracer = tracer;
    }
}
