/*
 * Row holder for the free optional item layout, keeping its adapter, binding and option listener
 * together for one row.
 */
package com.branotra.sm.ui.food.fooddetail;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemFoodMenuFreeOptionalBinding;

public final class ExtraOptionViewHolder extends RecyclerView.ViewHolder {
    public final FoodOptionAdapter adapter;
    public final ItemFoodMenuFreeOptionalBinding binding;
    public final FoodOptionListener listener;

    public ExtraOptionViewHolder(FoodOptionAdapter foodOptionAdapter, ItemFoodMenuFreeOptionalBinding activityHomeBinding, FoodOptionListener foodOptionListener) {
        // Casts the root to LinearLayout; a layout with another root type fails here with
        // ClassCastException.
        super((LinearLayout) activityHomeBinding.getRoot());

        this.adapter = foodOptionAdapter;
        this.binding = activityHomeBinding;
        this.listener = foodOptionListener;
    }
}
