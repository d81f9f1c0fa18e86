/*
 * Holds one order row's view binding and the adapter that built it; onBindViewHolder reads
 * showActions and builds click listeners through this adapter.
 */
package com.branotra.sm.ui.food.orders;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FoodOrderListItemBinding;

public final class FoodOrderViewHolder extends RecyclerView.ViewHolder {
    public final FoodOrderListItemBinding binding;
    public final FoodOrdersAdapter adapter;

    public FoodOrderViewHolder(FoodOrdersAdapter adapter, FoodOrderListItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
