package com.branotra.sm.ui.food.restaurantlist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemCuisineWrapperBinding;

/**
 * Holds the single wrapper row. The binding's root is the RecyclerView used as the item
 * root.
 */
public final class CuisineWrapperViewHolder extends RecyclerView.ViewHolder {
    public final CuisineWrapperAdapter adapter;
    public final ItemCuisineWrapperBinding binding;

    public CuisineWrapperViewHolder(CuisineWrapperAdapter adapter, ItemCuisineWrapperBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
