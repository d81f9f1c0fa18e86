/*
 * Keeps a category row's binding together with the adapter that created it, so binding reaches the
 * adapter's status and fragment through the holder.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemRestaurantMenuCategoryBinding;

public final class MenuCategoryViewHolder extends RecyclerView.ViewHolder {
    public final MenuCategoryAdapter adapter;
    public final ItemRestaurantMenuCategoryBinding binding;

    public MenuCategoryViewHolder(MenuCategoryAdapter adapter, ItemRestaurantMenuCategoryBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
