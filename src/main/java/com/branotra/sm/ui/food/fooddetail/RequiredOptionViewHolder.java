/*
 * Holds one required-option row for FoodOptionAdapter: the row binding whose root is the item
 * view, the owning adapter (read for currentUserId while binding), and the listener used when
 * recounting totals.
 */
package com.branotra.sm.ui.food.fooddetail;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemFoodMenuRequiredBinding;

public final class RequiredOptionViewHolder extends RecyclerView.ViewHolder {

    public final FoodOptionAdapter adapter;
    public final ItemFoodMenuRequiredBinding binding;
    public final FoodOptionListener listener;

    public RequiredOptionViewHolder(FoodOptionAdapter adapter, ItemFoodMenuRequiredBinding binding, FoodOptionListener listener) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        this.listener = listener;
    }
}
