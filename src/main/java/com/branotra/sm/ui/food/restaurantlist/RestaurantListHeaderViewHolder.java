package com.branotra.sm.ui.food.restaurantlist;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LayoutRestaurantListHeaderBinding;

/**
 * Holds the single header row; its item view is the binding's root, and the stored adapter lets
 * binding read that adapter's current count and size state.
 */
public final class RestaurantListHeaderViewHolder extends RecyclerView.ViewHolder {
    public final RestaurantListHeaderAdapter adapter;
    public final LayoutRestaurantListHeaderBinding binding;

    public RestaurantListHeaderViewHolder(RestaurantListHeaderAdapter adapter, LayoutRestaurantListHeaderBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
