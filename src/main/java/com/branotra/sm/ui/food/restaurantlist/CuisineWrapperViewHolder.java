package com.branotra.sm.ui.food.restaurantlist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TypedBinding;

/**
 * Holds the single wrapper row. The binding's payload must be the RecyclerView used as the item
 * root.
 */
public final class CuisineWrapperViewHolder extends RecyclerView.ViewHolder {
    public final CuisineWrapperAdapter adapter;
    public final TypedBinding binding;

    public CuisineWrapperViewHolder(CuisineWrapperAdapter adapter, TypedBinding binding) {
        super((RecyclerView) binding.payload);
        this.adapter = adapter;
        this.binding = binding;
    }
}
