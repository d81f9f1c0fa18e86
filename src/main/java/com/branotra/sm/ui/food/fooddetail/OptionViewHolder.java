/*
 * Row holder for the exclude-style option layout, keeping its adapter and binding;
 * ChipCheckedChangeListener refers back to it for each chip.
 */
package com.branotra.sm.ui.food.fooddetail;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemFoodMenuExcludeBinding;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final FoodOptionAdapter adapter;
    public final ItemFoodMenuExcludeBinding binding;

    public OptionViewHolder(FoodOptionAdapter foodOptionAdapter, ItemFoodMenuExcludeBinding activityHomeBinding) {
        // The binding root must be a LinearLayout, or this cast fails with ClassCastException.
        super((LinearLayout) activityHomeBinding.getRoot());
        this.adapter = foodOptionAdapter;
        this.binding = activityHomeBinding;
    }

}
